/*
 * Builds a white-on-dark TextView in code and overlays it on a parent chosen from the container. A
 * delayed post takes it off again.
 */
package com.torlavio.unfold.toast

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

/**
 * A short message shown at the top of the window that holds [container] and taken off again after
 * [DISPLAY_DURATION_MS].
 */
object UnfoldToast {

    private const val DISPLAY_DURATION_MS = 2_000L

    fun showMessageFromTop(container: View, text: String) {
        // Prefers the root view when it is a FrameLayout and otherwise uses the container itself
        // if it is a ViewGroup. When neither holds, nothing is shown.
        val parent = (container.rootView as? FrameLayout) ?: (container as? ViewGroup) ?: return
        val density = container.resources.displayMetrics.density
        // Converts 12 dp to pixels; at density 2.0 that is 24 px.
        val padding = (12 * density).toInt()
        val toast = TextView(container.context).apply {
            this.text = text
            setTextColor(Color.WHITE)
            setBackgroundColor(Color.argb(0xE6, 0x21, 0x21, 0x21))
            setPadding(padding, padding, padding, padding)
            gravity = Gravity.CENTER
        }
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.TOP
        )
        parent.addView(toast, params)
        toast.postDelayed({ parent.removeView(toast) }, DISPLAY_DURATION_MS)
    }
}
