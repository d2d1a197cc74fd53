/*
 * Defines the commands sent to the linked social grid view. They prompt to connect a platform,
 * show the connected state, report an expired token along with the account's username, report a
 * logout, or close the section on error.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.linkedsocialgrid

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform

sealed class LinkedSocialGridCommand : ViewCommand {
    data class ShowConnect(val linkedSocialPlatform: LinkedSocialPlatform) : LinkedSocialGridCommand()
    object ShowConnected : LinkedSocialGridCommand()
    data class ShowTokenExpired(val linkedSocialPlatform: LinkedSocialPlatform, val username: String) : LinkedSocialGridCommand()
    data class ShowLoggedOut(val linkedSocialPlatform: LinkedSocialPlatform) : LinkedSocialGridCommand()
    object CloseSectionWithError : LinkedSocialGridCommand()
}
