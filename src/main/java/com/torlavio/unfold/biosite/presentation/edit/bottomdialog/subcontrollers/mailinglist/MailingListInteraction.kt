/*
 * Defines the closed set of user interactions for editing a mailing-list section. Each case
 * carries the one value it changes, and because the class is sealed, a when over it can be
 * exhaustive.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.mailinglist

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.biosite.entities.SectionMailingList

sealed class MailingListInteraction : UserInteraction {
    data class ChangeButtonText(val buttonText: String) : MailingListInteraction()
    data class ChangeDescription(val description: String) : MailingListInteraction()
    /**
     * The path is nullable, so this case can also carry no image path at all.
     */
    data class ChangeImage(val path: String?) : MailingListInteraction()
    data class ChangeSuccessMessage(val successMessage: String) : MailingListInteraction()
    data class ChangeTitle(val title: String) : MailingListInteraction()
    /**
     * Carries no new value, only which input field from SectionMailingList.InputFields to toggle.
     */
    data class ToggleCollectedField(val field: SectionMailingList.InputFields) : MailingListInteraction()
}
