/*
 * Defines the one-shot view commands for connecting a social account: opening an account picker
 * for a given platform, opening authentication with a login URL that may be null, or showing an
 * authentication error.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid.connect

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.social_feed.SocialMediaPlatform

internal sealed class LinkedSocialGridConnectCommand : ViewCommand {
    data class ShowSocialAccountPicker(val socialMediaPlatform: SocialMediaPlatform) :
        LinkedSocialGridConnectCommand()

    data class ShowSocialAuth(val loginUrl: String?) : LinkedSocialGridConnectCommand()
    data object ShowSocialAuthError : LinkedSocialGridConnectCommand()
}
