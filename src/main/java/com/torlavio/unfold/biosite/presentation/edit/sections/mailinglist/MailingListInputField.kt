/*
 * Enumerates the two main mailing-list inputs: title and description.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.mailinglist

enum class MailingListInputField {
    TITLE, DESCRIPTION
}
