/*
 * Models the user events in the connect flow: pressing the connect button, a failed login, and
 * picking one account, which carries the chosen social media account.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid.connect

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.social_feed.SocialMediaAccount

sealed class LinkedSocialGridConnectInteraction : UserInteraction {
    data object ConnectSocialButtonClicked : LinkedSocialGridConnectInteraction()
    data object LoginFailed : LinkedSocialGridConnectInteraction()
    data class SocialAccountSelected(val socialMediaAccount: SocialMediaAccount) :
        LinkedSocialGridConnectInteraction()
}
