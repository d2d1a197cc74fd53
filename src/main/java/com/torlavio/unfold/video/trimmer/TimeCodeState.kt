/*
 * Models what a timecode display shows: either the playback position against the total length, or
 * a clip's duration.
 */
package com.torlavio.unfold.video.trimmer

import kotlin.time.Duration

sealed class TimeCodeState {

    data class PlayTime(
        val currentPosition: Duration,
        val totalVideoLength: Duration,
    ) : TimeCodeState()

    data class Precision(val clipDuration: Duration) : TimeCodeState()
}
