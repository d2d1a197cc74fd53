package com.torlavio.unfold.biosite.presentation

import androidx.fragment.app.Fragment

/**
 * Throws if the parent fragment is missing or is not a ResizableContainerDialogFragment.
 */
internal fun Fragment.requireParentAsResizableContainer() = parentFragment as ResizableContainerDialogFragment
