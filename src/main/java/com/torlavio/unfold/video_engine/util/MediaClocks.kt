package com.torlavio.unfold.video_engine.util

import com.torlavio.unfold.video_engine.clock.MediaClock
import kotlin.time.Duration

/**
 * The clock of a stream that lives for this span: a stream over the whole timeline keeps its
 * time; one that starts later counts from its start, and reads 0 before it.
 */
fun ResourceLifespan.createClock(): MediaClock = when (this) {
    is ResourceLifespan.Unlimited -> MediaClock { time -> time }
    is ResourceLifespan.TimeRange -> MediaClock { time -> (time - start).coerceAtLeast(Duration.ZERO) }
}
