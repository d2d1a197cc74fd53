package com.torlavio.unfold.library.design.extension

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.WindowInsets
import com.torlavio.unfold.library.design.keyboard.navigationBarHeight
import com.torlavio.unfold.library.design.keyboard.statusBarHeight

/**
 * Calculate the indents of the root view, i.e. the [Rect]
 * of the screen rect that has been cropped by the window.
 *
 * For instance, if the status bar has height 20, this function will
 * return a new [Rect] object with top equal to 20.
 */
fun View.rootViewIndents(): Rect {
    // On API 30 and above, system bar insets come from WindowInsets.Type rather than the per-side
    // systemWindowInset getters.
    return if (Build.VERSION.SDK_INT >= 30) {
        val insets = rootWindowInsets.getInsets(WindowInsets.Type.systemBars())
        return Rect(insets.left, insets.top, insets.right, insets.bottom)
    } else if (Build.VERSION.SDK_INT >= 23) {
        val insets = rootWindowInsets
        Rect(
            insets.systemWindowInsetLeft,
            insets.systemWindowInsetTop,
            insets.systemWindowInsetRight,
            insets.systemWindowInsetBottom
        )
    } else {
        // Below API 23 rootWindowInsets is unavailable, so heights come from platform dimension
        // resources and left and right stay 0.
        Rect(
            0,
            context.statusBarHeight,
            0,
            context.navigationBarHeight
        )
    }
}
