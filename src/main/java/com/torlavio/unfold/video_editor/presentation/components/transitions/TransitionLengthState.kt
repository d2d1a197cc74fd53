/*
 * Describes the transition length control: the chosen length, the allowed range and whether it is
 * enabled.
 */
package com.torlavio.unfold.video_editor.presentation.components.transitions

import kotlin.ranges.ClosedRange
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

internal data class TransitionLengthState(
    val selectedTransitionLength: Duration,
    val range: ClosedRange<Duration>,
    val enabled: Boolean,
) {

    companion object {

        /**
         * Disabled state with zero length, which sits at the lower bound of a zero-to-one-second
         * range.
         */
        val EMPTY = TransitionLengthState(
            selectedTransitionLength = 0.seconds,
            range = 0.seconds..1.seconds,
            enabled = false
        )
    }
}
