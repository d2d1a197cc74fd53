/*
 * Contract for tracking the current dialog and refreshing the view after a successful restore.
 */
package com.torlavio.unfold.data.dialog

import androidx.fragment.app.DialogFragment

interface DialogReferenceHolder {
    fun updateCurrentDialog(dialog: DialogFragment)
    fun refreshCurrentViewAfterSuccessfulRestore(shouldCloseOpenedPopups: Boolean = false)
}
