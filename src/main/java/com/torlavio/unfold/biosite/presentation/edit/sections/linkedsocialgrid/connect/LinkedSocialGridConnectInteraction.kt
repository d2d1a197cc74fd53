/*
 * Closed set of user actions on the connect screen: tapping connect, a failed login, and choosing
 * a social account, which carries the chosen account.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connect

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.social_feed.SocialMediaAccount

sealed class LinkedSocialGridConnectInteraction : UserInteraction {

    data object ConnectSocialButtonClicked : LinkedSocialGridConnectInteraction()

    data object LoginFailed : LinkedSocialGridConnectInteraction()

    data class SocialAccountSelected(val socialMediaAccount: SocialMediaAccount) : LinkedSocialGridConnectInteraction()
}
