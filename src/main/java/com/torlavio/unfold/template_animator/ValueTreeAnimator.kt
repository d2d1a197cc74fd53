package com.torlavio.unfold.template_animator

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator
import com.torlavio.unfold.template_animator.tree.AnimationNode

/** Plays [tree] once from progress 0 to 1 over its duration, rendering each frame. */
class ValueTreeAnimator(private val tree: AnimationNode) {

    private val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = tree.durationMillis
        interpolator = LinearInterpolator()
        addUpdateListener { render(it.animatedValue as Float) }
    }

    fun start() {
        render(0f)
        animator.start()
    }

    fun cancel() {
        animator.cancel()
    }

    /** Stops playing and shows the end of the animation. */
    fun skipToEnd() {
        animator.cancel()
        render(1f)
    }

    private fun render(progress: Float) {
        tree.updateProgress(progress)
        tree.render()
    }
}
