/*
 * Defines the actions the delete confirmation sheet sends its view model; confirming carries the
 * bio site and section ids.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.delete

import com.torlavio.unfold.architecture.UserInteraction

sealed class DeleteSectionConfirmationInteraction: UserInteraction {
    data class UserConfirmedDeletion(
        val bioSiteId: String,
        val sectionId: String
    ): DeleteSectionConfirmationInteraction()
}
