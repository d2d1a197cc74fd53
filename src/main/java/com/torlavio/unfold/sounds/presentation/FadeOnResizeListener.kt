package com.torlavio.unfold.sounds.presentation

import android.view.View

/**
 * When the view it listens to changes its height, fades the given [views] that are shown back in,
 * so they don't jump with the resize.
 */
internal class FadeOnResizeListener(
    private val views: Array<View>,
    private val durationMs: Long = DEFAULT_DURATION_MS,
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        if (bottom - top == oldBottom - oldTop) return
        views.filter { it.visibility == View.VISIBLE }.forEach { view ->
            view.animate().cancel()
            view.alpha = 0f
            view.animate().alpha(1f).setDuration(durationMs).start()
        }
    }

    private companion object {
        const val DEFAULT_DURATION_MS = 200L
    }
}
