/*
 * Holds a weak reference to the latest dialog passed to updateCurrentDialog and uses that dialog's
 * activity after a restore. It always calls Textures.loadTexturesInBackground. When asked to close
 * popups, it dismisses every dialog fragment in that activity's fragment manager except
 * BaseBottomSheetPanelDialog instances. If the dialog has already been collected, only the texture
 * call runs.
 */
package com.torlavio.unfold.dialogs

import androidx.fragment.app.DialogFragment
import com.torlavio.unfold.data.dialog.DialogReferenceHolder
import com.torlavio.unfold.db.Textures
import java.lang.ref.WeakReference
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Implemented as a singleton
 */
@Singleton
class DialogReferenceHolderImpl @Inject constructor() : DialogReferenceHolder {
    /**
     * Null until updateCurrentDialog is first called.
     */
    private var packDialogRef: WeakReference<DialogFragment>? = null

    override fun refreshCurrentViewAfterSuccessfulRestore(shouldCloseOpenedPopups: Boolean) {
        Textures.loadTexturesInBackground()
        packDialogRef?.get()
            ?.activity
            ?.supportFragmentManager
            ?.fragments
            ?.filterIsInstance<DialogFragment>()
            ?.filterNot { it is BaseBottomSheetPanelDialog }
            ?.takeIf { shouldCloseOpenedPopups }
            ?.forEach { dialog -> dialog.dismissAllowingStateLoss() }
    }

    override fun updateCurrentDialog(dialog: DialogFragment) {
        packDialogRef = WeakReference(dialog)
    }
}
