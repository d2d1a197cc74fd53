/*
 * Defines the edits a user can make to a mailing-list section. Text changes carry the whole new
 * value, and the toggle names a collected field from the domain entity.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionMailingList

sealed class MailingListInteraction: UserInteraction {
    data class ChangeButtonText(val buttonText: String): MailingListInteraction()
    data class ChangeSuccessMessage(val successMessage: String): MailingListInteraction()
    data class ChangeDescription(val description: String): MailingListInteraction()
    /**
     * Unlike the text changes, the path may be null.
     */
    data class ChangeImage(val path: String?): MailingListInteraction()
    data class ChangeTitle(val title: String): MailingListInteraction()

    data class ToggleCollectedField(val field: SectionMailingList.InputFields): MailingListInteraction()
}
