package com.torlavio.unfold.library.design.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ArgbEvaluator
import android.animation.TypeEvaluator
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** Interpolators shared by the views' animations; they keep no state, so one of each serves all. */
val decelerate: Interpolator = DecelerateInterpolator()
val linear: Interpolator = LinearInterpolator()
val accelerateDecelerate: Interpolator = AccelerateDecelerateInterpolator()

/** An Animator.AnimatorListener whose callbacks do nothing until overridden. */
open class SimpleAnimatorAdapter : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) = Unit
    override fun onAnimationEnd(animation: Animator) = Unit
    override fun onAnimationCancel(animation: Animator) = Unit
    override fun onAnimationRepeat(animation: Animator) = Unit
}

/** An Animation.AnimationListener whose callbacks do nothing until overridden. */
open class AnimationListenerAdapter : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) = Unit
    override fun onAnimationEnd(animation: Animation) = Unit
    override fun onAnimationRepeat(animation: Animation) = Unit
}

/** Blends two ARGB colour ints channel by channel. */
object ColorEvaluator : TypeEvaluator<Int> {
    private val argb = ArgbEvaluator()

    override fun evaluate(fraction: Float, startValue: Int, endValue: Int): Int =
        argb.evaluate(fraction, startValue, endValue) as Int
}

/**
 * Starts this animation and suspends until it ends or is cancelled; cancelling the caller
 * cancels the animation.
 */
suspend fun ViewPropertyAnimator.awaitEnd() {
    suspendCancellableCoroutine { continuation ->
        setListener(object : AnimatorListenerAdapter() {
            private var done = false

            override fun onAnimationEnd(animation: Animator) {
                if (done) return
                done = true
                setListener(null)
                if (continuation.isActive) continuation.resume(Unit)
            }

            override fun onAnimationCancel(animation: Animator) = onAnimationEnd(animation)
        })
        continuation.invokeOnCancellation { cancel() }
        start()
    }
}

/** Cross-fades this view's background from what it shows now to [drawable]. */
fun View.animateBackground(drawable: Drawable, durationInMs: Int) {
    val current = background ?: ColorDrawable(Color.TRANSPARENT)
    val transition = TransitionDrawable(arrayOf(current, drawable))
    transition.isCrossFadeEnabled = true
    background = transition
    transition.startTransition(durationInMs)
}
