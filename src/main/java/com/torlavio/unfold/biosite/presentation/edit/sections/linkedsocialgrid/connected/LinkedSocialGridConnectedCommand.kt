/*
 * Closed set of commands the connected grid sends its view: open the subscription screen, show an
 * account error for a given platform, open the link editor for a post, show the logged-out state,
 * or show a logout error.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.linkedsocialgrid.connected

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPost

sealed class LinkedSocialGridConnectedCommand : ViewCommand {
    data object ShowSubscriptionScreen : LinkedSocialGridConnectedCommand()
    data class ShowAccountError(val linkedSocialPlatform: LinkedSocialPlatform) : LinkedSocialGridConnectedCommand()
    data class ShowLinkEditor(val linkedSocialPost: LinkedSocialPost) : LinkedSocialGridConnectedCommand()

    data object ShowLoggedOut : LinkedSocialGridConnectedCommand()

    data object ShowLogoutError : LinkedSocialGridConnectedCommand()
}
