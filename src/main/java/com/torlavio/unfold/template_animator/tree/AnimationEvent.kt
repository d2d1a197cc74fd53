package com.torlavio.unfold.template_animator.tree

/** What a view that takes part in a template animation is told of it. */
sealed class AnimationEvent {
    /** The animation left its start. */
    data object Started : AnimationEvent()

    /** The animation reached its end. */
    data object Ended : AnimationEvent()

    interface Listener {
        fun onAnimationEvent(event: AnimationEvent)
    }

    /** Where the animation is: its [progress] (0 to 1) and the time since it began. */
    data class Progress(val progress: Float, val elapsedTimeMs: Long) : AnimationEvent()

    interface ProgressListener {
        fun onProgress(event: Progress)
    }
}

/** Tells [listener] when the progress leaves 0 and when it reaches 1, once each way. */
class EventAnimationNode(private val listener: AnimationEvent.Listener) : AnimationNode {
    private var progress = 0f
    private var lastEvent: AnimationEvent? = null

    override fun updateProgress(progress: Float) {
        this.progress = progress
    }

    override fun render() {
        val event = when {
            progress >= 1f -> AnimationEvent.Ended
            progress > 0f -> AnimationEvent.Started
            else -> null
        }
        if (event != null && event != lastEvent) listener.onAnimationEvent(event)
        lastEvent = event
    }
}

/** Hands each rendered progress to [listener], with the time it stands for in [fullDurationMillis]. */
class ProgressEventAnimationNode(
    private val listener: AnimationEvent.ProgressListener,
    private val fullDurationMillis: Long
) : AnimationNode {
    private var progress = 0f

    override fun updateProgress(progress: Float) {
        this.progress = progress
    }

    override fun render() {
        listener.onProgress(AnimationEvent.Progress(progress, (progress * fullDurationMillis).toLong()))
    }
}
