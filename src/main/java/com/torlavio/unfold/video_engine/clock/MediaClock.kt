package com.torlavio.unfold.video_engine.clock

import kotlin.time.Duration

/**
 * Maps a time of the composition's timeline to the media time of one stream.
 */
fun interface MediaClock {
    fun convertTime(time: Duration): Duration
}
