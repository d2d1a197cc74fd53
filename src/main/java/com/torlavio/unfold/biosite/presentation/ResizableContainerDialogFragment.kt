package com.torlavio.unfold.biosite.presentation

import androidx.fragment.app.Fragment
import com.torlavio.unfold.biosite.presentation.platform.ResizableNestedNavHostDialogFragment

/**
 * Throws if the parent fragment is missing or is not the resizable container dialog.
 */
internal fun Fragment.requireParentAsResizableContainer() = parentFragment as ResizableNestedNavHostDialogFragment
