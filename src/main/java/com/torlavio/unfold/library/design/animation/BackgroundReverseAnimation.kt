package com.torlavio.unfold.library.design.animation

import android.graphics.drawable.TransitionDrawable
import android.view.View

/**
 * Cross-fades this view's background back to the first layer of its [TransitionDrawable] (the
 * one that [animateBackground] fades from); a background of any other kind stays as it is.
 */
fun View.animateBackgroundReverse(durationInMs: Int) {
    (background as? TransitionDrawable)?.reverseTransition(durationInMs)
}
