/*
 * Closed set of commands sent to the connect view: pick an account, open sign-in, or show a
 * sign-in error.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connect

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.social_feed.SocialMediaPlatform

sealed class LinkedSocialGridConnectCommand : ViewCommand {

    data class ShowSocialAccountPicker(
        val socialMediaPlatform: SocialMediaPlatform,
    ) : LinkedSocialGridConnectCommand()

    /**
     * Receivers must handle a null login URL.
     */
    data class ShowSocialAuth(
        val loginUrl: String?,
    ) : LinkedSocialGridConnectCommand()

    data object ShowSocialAuthError : LinkedSocialGridConnectCommand()
}
