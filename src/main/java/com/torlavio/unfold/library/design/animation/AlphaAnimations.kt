package com.torlavio.unfold.library.design.animation

import android.view.View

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
