/*
 * Helpers that let a fragment shown in a bottom sheet reach its host. One walks up fragment
 * parents to the BottomSheetHostFragment and then up view parents to the BottomSheetHost view. The
 * others fetch the activity as a manager and check for direct hosting.
 */
package com.torlavio.unfold.library.design.bottomsheet

import androidx.fragment.app.Fragment

fun Fragment.requireParentBottomSheetHost(): BottomSheetHost {
    fun parentHostErrorMessage(): String = "${this::class.simpleName} must be added to a " +
            "`BottomSheetHostFragment`. See `BottomSheetHost.show`."

    var parent = parentFragment ?: throw IllegalArgumentException(parentHostErrorMessage())

    // Nested fragments are allowed; an IllegalArgumentException is thrown only if the chain of
    // parents ends before a host fragment.
    while (parent !is BottomSheetHostFragment) {
        parent = parent.parentFragment ?: throw IllegalArgumentException(parentHostErrorMessage())
    }

    var view = parent.requireView().parent
    while (view !is BottomSheetHost) {
        view = view.parent
    }

    return view
}

/**
 * Throws ClassCastException when the activity does not implement BottomSheetHostManager.
 */
fun Fragment.requireBottomSheetHostManager() = requireActivity() as BottomSheetHostManager

/**
 * True only for the immediate parent, so a fragment nested deeper returns false.
 */
val Fragment.isDirectChildOfBottomSheetHost get() = parentFragment is BottomSheetHostFragment
