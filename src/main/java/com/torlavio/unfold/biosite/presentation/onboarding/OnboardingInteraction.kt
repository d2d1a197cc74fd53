/*
 * User actions the onboarding screen reports: claim-username taps and swipes with a one-based
 * page.
 */
package com.torlavio.unfold.biosite.presentation.onboarding

import com.torlavio.unfold.architecture.UserInteraction

sealed class OnboardingInteraction : UserInteraction {
    object ClaimUsernameClicked : OnboardingInteraction()
    data class OnUserSwipeOnboarding(val page: Int) : OnboardingInteraction()
}
