/*
 * Creates a ConfirmationDialog and stores the message and request code under the dialog's argument
 * keys, so they are restored if the fragment is recreated. It then shows the dialog under the same
 * tag string as DIALOG_TAG.
 */
package com.torlavio.unfold.planner.presentation.confirmationdialog

import androidx.fragment.app.FragmentManager
import com.torlavio.unfold.android.util.extension.buildBundle

fun showConfirmationDialog(
    fragmentManager: FragmentManager,
    confirmationMessage: ConfirmationMessage,
    requestCode: Int
): ConfirmationDialog {
    val confirmationDialog = ConfirmationDialog().apply {
        arguments = buildBundle(2) {
            putSerializable(ConfirmationDialog.CONFIRMATION_MESSAGE, confirmationMessage)
            putInt(ConfirmationDialog.REQUEST_CODE, requestCode)
        }
    }
    confirmationDialog.show(fragmentManager, "ConfirmationDialog")
    return confirmationDialog
}
