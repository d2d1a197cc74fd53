/*
 * Implemented by the host context to hear when the members dialog closes.
 */
package com.torlavio.unfold.dialogs

interface MembersDialogListener {
    fun onDialogDismissed()
}
