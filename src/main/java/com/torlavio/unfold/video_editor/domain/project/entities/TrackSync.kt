package com.torlavio.unfold.video_editor.domain.project.entities

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/**
 * How the slots of a project follow its sound: in fixed steps of the speed's duration, or on the
 * beat, every significantBeat beats.
 */
data class TrackSync(
    val mode: Mode,
    val speed: Speed,
) {

    enum class Mode {
        FIXED,
        BEAT;

        /** The other mode: beat sync on or off. */
        fun toggle(): Mode = if (this == BEAT) FIXED else BEAT
    }

    /**
     * From the longest step to the shortest; next() goes round to SLOW after FAST.
     */
    enum class Speed(val duration: Duration, val significantBeat: Int) {
        SLOW(2.seconds, 8),
        NORMAL(1.seconds, 4),
        FAST(500.milliseconds, 2);

        fun next(): Speed = entries[(ordinal + 1) % entries.size]
    }
}
