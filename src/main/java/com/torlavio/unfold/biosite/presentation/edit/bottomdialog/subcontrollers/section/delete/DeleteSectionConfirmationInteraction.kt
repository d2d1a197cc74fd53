/*
 * Defines the interactions sent by the delete confirmation sheet; its only case carries the bio
 * site and section ids to delete.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section.delete

import com.torlavio.unfold.architecture.UserInteraction

sealed class DeleteSectionConfirmationInteraction : UserInteraction {
    data class UserConfirmedDeletion(
        val bioSiteId: String,
        val sectionId: String
    ) : DeleteSectionConfirmationInteraction()
}
