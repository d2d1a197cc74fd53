/*
 * Converts a TrackSync's mode and speed into the tracker's TransitionMode and TransitionSpeed
 * values.
 */
package com.torlavio.unfold.video_editor.presentation.ext

import com.torlavio.unfold.tracker.TransitionMode
import com.torlavio.unfold.tracker.TransitionSpeed
import com.torlavio.unfold.video_editor.domain.project.entities.TrackSync
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

fun TrackSync.Mode.asTransitionMode(): TransitionMode {
    return when (this) {
        TrackSync.Mode.FIXED -> TransitionMode.Fixed
        TrackSync.Mode.BEAT -> TransitionMode.BeatSync
    }
}

fun TrackSync.asTransitionSpeed(): TransitionSpeed {
    val speed = when (mode) {
        // Beat speed becomes the significant beat followed by b, e.g. 4 gives 4b.
        TrackSync.Mode.BEAT -> "${this.speed.significantBeat}b"
        TrackSync.Mode.FIXED -> {
            // Uses whole milliseconds, so any sub-millisecond part is dropped.
            val seconds = this.speed.duration.inWholeMilliseconds / 1_000f
            // Whole seconds print without decimals, so 2000 ms gives 2s; otherwise at most two
            // decimals are kept and rounded down, so 1234 ms gives 1.23s and 1500 ms gives 1.5s.
            val value = if (seconds % 1.0 == 0.0) {
                seconds.toInt()
            } else {
                DecimalFormat("#.##").apply {
                    roundingMode = RoundingMode.FLOOR
                }.format(BigDecimal.valueOf(this.speed.duration.inWholeMilliseconds, 3))
            }
            "${value}s"
        }
    }
    return TransitionSpeed(speed)
}
