package com.torlavio.unfold.library.design.animation

import android.view.View
import androidx.core.view.isVisible

private const val ALPHA_ANIMATION_DURATION = 200L

/**
 * Fades the view in when [visible], out otherwise; a running fade is replaced by the new one.
 */
fun View.animateAlpha(visible: Boolean) {
    animate().cancel()
    animate()
        .alpha(if (visible) 1f else 0f)
        .setDuration(ALPHA_ANIMATION_DURATION)
        .setInterpolator(decelerate)
        .start()
}

/**
 * Fades the view in (made visible first) when [visible], or out and then gone; a running fade is
 * replaced by the new one.
 */
fun View.animateVisibility(visible: Boolean) {
    animate().cancel()
    if (visible) {
        if (!isVisible) alpha = 0f
        isVisible = true
    }
    animate()
        .alpha(if (visible) 1f else 0f)
        .setDuration(ALPHA_ANIMATION_DURATION)
        .setInterpolator(decelerate)
        .withEndAction { if (!visible) isVisible = false }
        .start()
}
