package com.torlavio.unfold.video_editor.presentation.components.scrubbing

import kotlin.time.Duration

/**
 * Sealed, so a when over it must handle both the data-less Unavailable case and the Enabled case
 * with its lengths.
 */
sealed interface ScrubbingState {
    data object Unavailable: ScrubbingState
    /**
     * @param soundLength is the length of the edited sound.
     * @param startTime [Duration] of resulting media where this sound starts.
     * @param windowTime is the length of the current visible window.
     * @param windowProgress is a float value between (0 - 1) which denotes the scalar progress of the scrolled window.
     */
    data class Enabled(
        val soundLength: Duration,
        val windowTime: Duration,
        val startTime: Duration,
        val windowProgress: Float,
    ): ScrubbingState
}
