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

/**
 * Fades the view in and shows it when [isVisible]; else fades it out and hides it (gone) once the
 * fade ends, the fade lasting [duration] ms. A running fade is replaced by the new one.
 */
@JvmOverloads
fun View.animateVisibility(isVisible: Boolean, duration: Long = ALPHA_ANIMATION_DURATION) {
    animate().cancel()
    if (isVisible) {
        if (visibility != View.VISIBLE) alpha = 0f
        visibility = View.VISIBLE
    }
    animate()
        .alpha(if (isVisible) 1f else 0f)
        .setDuration(duration)
        .setInterpolator(decelerate)
        .withEndAction { if (!isVisible) visibility = View.GONE }
        .start()
}
