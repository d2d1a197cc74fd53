package com.torlavio.unfold.library.design.animation

import android.view.View

private const val ARROW_ROTATION_DURATION_MS = 200L

/** Turns an expand arrow to point up (180°) when [expanded], down (0°) otherwise. */
fun View.rotateArrow(expanded: Boolean) {
    animate().cancel()
    animate()
        .rotation(if (expanded) 180f else 0f)
        .setDuration(ARROW_ROTATION_DURATION_MS)
        .start()
}
