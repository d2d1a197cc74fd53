/*
 * Sealed set of view commands for the connected linked-social grid, so a `when` over it can be
 * exhaustive; the data objects carry no payload, and the two data classes carry the post or
 * platform involved.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid.connected

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPost

internal sealed class LinkedSocialGridConnectedCommand : ViewCommand {
    data object ShowLoggedOut : LinkedSocialGridConnectedCommand()
    data class ShowLinkEditor(val linkedSocialPost: LinkedSocialPost) : LinkedSocialGridConnectedCommand()
    /**
     * As a data class, two account errors for the same platform compare equal.
     */
    data class ShowAccountError(val linkedSocialPlatform: LinkedSocialPlatform) : LinkedSocialGridConnectedCommand()
    data object ShowLogoutError : LinkedSocialGridConnectedCommand()
    data object ShowSubscriptionScreen : LinkedSocialGridConnectedCommand()
}
