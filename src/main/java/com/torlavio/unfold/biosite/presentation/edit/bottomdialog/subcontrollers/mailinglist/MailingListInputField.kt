/*
 * Lists the two input fields a mailing-list editor can refer to.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.mailinglist

enum class MailingListInputField {
    TITLE,
    DESCRIPTION
}
