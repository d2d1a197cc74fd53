/*
 * Enumerates two additional mailing-list inputs: button text and success message.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist

enum class MailingListAdditionalInputField {
    BUTTON_TEXT, SUCCESS_MESSAGE
}
