/*
 * Describes one transition between two media items, identified by their ids, and maps the chosen
 * transition kind to an engine identifier. engineId is recomputed on each read from item, and also
 * from direction for SHIFT only. withClampedDuration returns a copy whose trackDurationMs fits
 * both media durations; the instance it is called on is left unchanged.
 */
package com.torlavio.unfold.video_editor.domain.project.entities

import com.torlavio.unfold.video_editor.domain.template.entities.TransitionItem
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

data class TransitionTrackUserInput(
    val id: String,
    val fromMediaId: String,
    val toMediaId: String,
    val item: TransitionItem,
    val direction: TransitionItem.Direction? = null,
    val solidColor: RgbaColor? = null,
    val trackDurationMs: Long = 0,
) {

    val engineId: String
        get() = when (item) {
            TransitionItem.FADE -> "basicOpacity"
            TransitionItem.PUSH -> "basicPosition01"
            // A vertical direction selects basicPosition02; any other direction, or a null
            // direction, selects basicPosition03.
            TransitionItem.SHIFT -> when {
                direction?.isVertical == true -> "basicPosition02"
                else -> "basicPosition03"
            }
            TransitionItem.SWIPE -> "basicSwipe01"
            TransitionItem.SKEW -> "maskSkewed"
            TransitionItem.ZOOM -> "basicScale"
            TransitionItem.CS1 -> "maskFunky01"
            TransitionItem.CS2 -> "solidFunky01"
            TransitionItem.CS3 -> "maskFunky02"
            TransitionItem.CS4 -> "solidFunky02"
            TransitionItem.CS5 -> "solidFunky04"
            TransitionItem.CS6 -> "maskFunky05"
            TransitionItem.CS7 -> "solidFunky05"
            TransitionItem.CS8 -> "maskFunky06"
            TransitionItem.CS9 -> "solidFunky06"
            TransitionItem.CS10 -> "solidSwipe"
            TransitionItem.CS11 -> "solidSkewed"
            TransitionItem.CS12 -> "beforeAfter"
        }

    companion object {
        val MIN_TRANSITION_LENGTH = 100.milliseconds
        val MAX_TRANSITION_LENGTH = 2.seconds
        /**
         * This is the share of the shorter media that withClampedDuration allows as the upper
         * bound.
         */
        const val MAX_OVERLAP_FRACTION = 0.49
        const val DEFAULT_OVERLAP_FRACTION = 0.4

        // Limits the duration to a fraction of the shorter media and to MAX_TRANSITION_LENGTH;
        // zero when either media has no duration.
        fun TransitionTrackUserInput.withClampedDuration(
            fromMediaDuration: Duration,
            toMediaDuration: Duration,
        ): TransitionTrackUserInput {
            return copy(
                trackDurationMs = when {
                    // Only an upper bound is applied, so a shorter request, including 0, is kept.
                    // Example: media of 3 s and 1 s with a request of 800 ms gives a cap of
                    // min(490 ms, 2 s), so the result is 490. Media of 10 s and 5 s with a request
                    // of 2500 ms gives min(2.45 s, 2 s), so the result is 2000.
                    fromMediaDuration == Duration.ZERO || toMediaDuration == Duration.ZERO -> Duration.ZERO
                    else -> trackDurationMs.milliseconds
                        .coerceAtMost(
                            minOf(minOf(fromMediaDuration, toMediaDuration) * MAX_OVERLAP_FRACTION, MAX_TRANSITION_LENGTH)
                        )
                }.inWholeMilliseconds,
            )
        }
    }


}
