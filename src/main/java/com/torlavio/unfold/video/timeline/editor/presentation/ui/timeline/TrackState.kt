/*
 * Describes one timeline clip: where it sits, what it shows, its duration bounds, stacking index
 * and the slice of source media it plays.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline

import kotlin.time.Duration

data class TrackState(
    val id: String,
    val start: Duration,
    val duration: Duration,
    val trackContentState: TrackContentState,
    val maxDuration: Duration,
    val minDuration: Duration = minTrackDuration,
    val trackZIndex: Int = 0,
    val mediaSourceOffset: Duration = Duration.ZERO,
    val mediaSourceDuration: Duration = Duration.ZERO,
) {
    val end = start + duration
}
