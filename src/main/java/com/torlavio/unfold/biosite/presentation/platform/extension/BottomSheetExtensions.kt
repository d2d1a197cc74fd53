/*
 * Helpers that find a bottom sheet dialog fragment's sheet view and resize it. Each resizing
 * helper returns quietly when there is no sheet view, and the animated variant runs the change
 * inside a delayed transition.
 */
package com.torlavio.unfold.biosite.presentation.platform.extension

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torlavio.unfold.library.design.R

/**
 * The sheet gets the visible window height minus topPadding. For example, a frame from top 0 to
 * bottom 2000 with padding 48 gives a height of 1952.
 */
@Suppress("UnsafeCast")
fun BottomSheetDialogFragment.fillScreen(
    topPadding: Int = resources.getDimensionPixelSize(R.dimen.size_24)
) {
    val bottomSheet = bottomSheet ?: return

    val screenFrame = Rect()
    requireActivity().window.decorView.getWindowVisibleDisplayFrame(screenFrame)

    val params = bottomSheet.layoutParams
    params.height = screenFrame.bottom - screenFrame.top - topPadding

    bottomSheet.layoutParams = params
}

val BottomSheetDialogFragment.bottomSheet: View?
    get() {
        // This is null when the dialog is not a BottomSheetDialog or has no view with the Material
        // sheet id.
        return (dialog as? BottomSheetDialog)?.findViewById(com.google.android.material.R.id.design_bottom_sheet)
    }

fun Fragment.parentAsBottomSheet(): BottomSheetDialogFragment? {
    return parentFragment as? BottomSheetDialogFragment
}

fun BottomSheetDialogFragment.setHeightWithChangingAnimation(
    newHeight: Int,
    delay: Long = 0L,
) {
    val bottomSheet = bottomSheet ?: return
    val setHeight: () -> Unit = {
        withChangingHeightAnimation {
            // Assigning layoutParams back, instead of only changing height, makes the view request
            // a new layout.
            bottomSheet.layoutParams = bottomSheet.layoutParams.apply { height = newHeight }
        }
    }

    // Applies the new height, animated, once the given delay has passed.
    bottomSheet.postDelayed({ setHeight() }, delay)
}

/**
 * The transition is set on the parent of the fragment's view, so that layout changes made in body
 * animate.
 */
fun BottomSheetDialogFragment.withChangingHeightAnimation(body: () -> Unit) {
    (this.view?.parent as? ViewGroup)?.let(TransitionManager::beginDelayedTransition)
    body()
    (this.view as? ViewGroup)?.let(TransitionManager::endTransitions)
}

/**
 * The JvmName keeps this function from clashing with the JVM getter that the bottomSheet property
 * generates.
 */
@JvmName("readBottomSheet")
fun BottomSheetDialogFragment.getBottomSheet(): View? = bottomSheet
