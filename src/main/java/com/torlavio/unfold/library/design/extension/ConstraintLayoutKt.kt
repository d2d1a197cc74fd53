/*
 * Edits a layout's constraints by cloning them into a ConstraintSet, running a caller block on it,
 * and writing them back, optionally animated; also pins the height to a fraction of the screen.
 */
package com.torlavio.unfold.library.design.extension

import android.util.DisplayMetrics
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.transition.TransitionManager

fun ConstraintLayout.animateConstraintChange(constraintChangeBlock: ConstraintSet.() -> Unit) {
    val constraintSet = ConstraintSet()
    // Cloning first keeps every constraint the block does not touch.
    constraintSet.clone(this)

    constraintSet.apply(constraintChangeBlock)

    // Must come before applyTo so the transition captures the layout as it was before the change.
    TransitionManager.beginDelayedTransition(this)
    constraintSet.applyTo(this)
}

fun ConstraintLayout.constraintChange(constraintChangeBlock: ConstraintSet.() -> Unit) {
    val constraintSet = ConstraintSet()
    constraintSet.clone(this)

    constraintSet.apply(constraintChangeBlock)
    constraintSet.applyTo(this)
}

/**
 * Sets [ConstraintLayout] size to the [percent] of screen height
 */
fun ConstraintLayout.fitOnScreenPercent(percent: Float) {
    val displayMetrics = DisplayMetrics()
    context.getActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
    // For example, a 2000 px screen at 0.4 gives 800; fractions are truncated.
    val height: Int = (displayMetrics.heightPixels * percent).toInt()
    minHeight = height
    maxHeight = height
}
