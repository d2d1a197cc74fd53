/*
 * Events for the Facebook OAuth screen: opening at a page position, returning from the custom tab,
 * and a new intent with optional data.
 */
package com.torlavio.unfold.authentication.social.facebook

import com.torlavio.unfold.architecture.UserInteraction

sealed class FacebookOAuthUserInteraction : UserInteraction {
    data class NewIntentReceived(val data: String?) : FacebookOAuthUserInteraction()
    data class ScreenOpened(val onboardingPagePosition: Int) : FacebookOAuthUserInteraction()
    object ReturnedFromCustomTab : FacebookOAuthUserInteraction()
}
