package com.torlavio.unfold.video_engine.util

import kotlin.time.Duration

/**
 * The span of the timeline during which a renderer or stream is alive.
 */
sealed interface ResourceLifespan {

    data object Unlimited : ResourceLifespan

    /**
     * Alive from [startOffset] to [endOffset], both inclusive.
     */
    data class TimeRange(val startOffset: Duration, val endOffset: Duration) : ResourceLifespan {
        val start: Duration get() = startOffset
        val end: Duration get() = endOffset
    }
}
