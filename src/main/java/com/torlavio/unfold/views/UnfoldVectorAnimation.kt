/*
 * Drives a Lottie animation from an external animation clock instead of its own timer. Playback
 * speed is zero, so the frame shown changes only when onProgress maps the reported elapsed time
 * into the element's lifetime.
 */
package com.torlavio.unfold.views

import android.content.Context
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.torlavio.unfold.models.Element
import com.torlavio.unfold.template_animator.tree.AnimationEvent
import timber.log.Timber

class UnfoldVectorAnimation(
    private val element: Element,
    private val fullAnimationDurationMs: Long,
    context: Context
) : LottieAnimationView(context), AnimationEvent.ProgressListener {

    private val bornTimeMs: Long by lazy { element.animationMeta?.bornTime ?: 0 }
    /**
     * Without animation metadata the element appears at time 0 and lasts the full animation
     * duration.
     */
    private val dieTimeMs: Long by lazy { element.animationMeta?.dieTime ?: fullAnimationDurationMs }

    init {
        repeatCount = LottieDrawable.INFINITE
        repeatMode = LottieDrawable.RESTART
        // Zero speed stops Lottie from advancing on its own; progress is set only in onProgress.
        speed = 0.0f
        frame = 0
    }

    override fun onProgress(event: AnimationEvent.Progress) {
        // After its die time the element stays on its last frame.
        if (event.elapsedTimeMs > dieTimeMs) {
            progress = 1.0f
            return
        }

        when (val duration = composition?.duration) {
            null -> logger.e("Lottie composition was null for element id ${element.id}, impossible situation!")
            else -> progress = (
                (event.elapsedTimeMs - bornTimeMs) / duration.toFloat()
                ).coerceIn(0.0f, 1.0f)
        }
    }

    private val logger: Timber.Tree get() = Timber.tag(LOG_TAG)

    companion object {
        private const val LOG_TAG = "UnfoldVectorAnimation"
    }
}
