package com.torlavio.unfold.video_template.renderer.drawing.vfx.progress

import com.torlavio.unfold.video_engine.util.ResourceLifespan
import kotlin.time.Duration

/** The progress (0 to 1 each) of an animation's parts at a frame time. */
interface AnimationProgressCalculator {
    fun progressAt(frameTime: Duration): List<Float>
}

/**
 * Progress over a lifespan, read off keyframes: each keyframe list is the (time, progress) points
 * of one animated value, time as a fraction of the lifespan; between points the progress is
 * linear, before the first and after the last it holds.
 */
class NaiveKeyframeProgressCalculator private constructor(
    private val lifespan: ResourceLifespan,
    private val keyframes: List<List<Pair<Float, Float>>>,
) : AnimationProgressCalculator {

    override fun progressAt(frameTime: Duration): List<Float> {
        val fraction = when (lifespan) {
            is ResourceLifespan.Unlimited -> 0f
            is ResourceLifespan.TimeRange -> {
                val length = lifespan.end - lifespan.start
                if (length <= Duration.ZERO) 1f
                else ((frameTime - lifespan.start) / length).toFloat().coerceIn(0f, 1f)
            }
        }
        return keyframes.map { points -> interpolate(points, fraction) }
    }

    private fun interpolate(points: List<Pair<Float, Float>>, at: Float): Float {
        if (points.isEmpty()) return at
        if (at <= points.first().first) return points.first().second
        points.zipWithNext().forEach { (from, to) ->
            if (at <= to.first) {
                val span = to.first - from.first
                return if (span <= 0f) to.second
                else from.second + (to.second - from.second) * (at - from.first) / span
            }
        }
        return points.last().second
    }

    companion object {
        /** Progress equal to the elapsed fraction of the lifespan. */
        val linearPoints: List<Pair<Float, Float>> = listOf(0f to 0f, 1f to 1f)

        /** One value moving along [keyframePoints]. */
        fun createSingle(
            lifespan: ResourceLifespan,
            keyframePoints: List<Pair<Float, Float>> = linearPoints,
        ): NaiveKeyframeProgressCalculator = NaiveKeyframeProgressCalculator(lifespan, listOf(keyframePoints))

        /**
         * One value for each of [keyframes]' (start, end) segments of the lifespan, each going
         * from 0 to 1 within its segment.
         */
        fun createUniform(
            lifespan: ResourceLifespan,
            keyframes: List<Pair<Float, Float>>,
        ): NaiveKeyframeProgressCalculator = NaiveKeyframeProgressCalculator(
            lifespan,
            keyframes.map { (start, end) -> listOf(start to 0f, end to 1f) }
        )
    }
}
