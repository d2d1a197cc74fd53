/*
 * Names the two extra mailing-list text inputs: button text and success message.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.mailinglist

enum class MailingListAdditionalInputField {
    BUTTON_TEXT, SUCCESS_MESSAGE
}
