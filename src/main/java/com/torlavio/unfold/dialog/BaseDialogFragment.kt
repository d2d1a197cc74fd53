package com.torlavio.unfold.dialog

/**
 * The base of this package's popups: the legacy dialog base (its style, its show that survives a
 * saved state, its appearing animation), over a blurred background unless a popup says otherwise.
 */
@Suppress("DEPRECATION")
abstract class BaseDialogFragment : com.torlavio.unfold.dialogs.BaseDialogFragment() {

    override fun isBlurredBackground(): Boolean = true
}
