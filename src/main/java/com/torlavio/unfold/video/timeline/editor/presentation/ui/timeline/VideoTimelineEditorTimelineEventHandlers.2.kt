package com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

internal fun findAffectedMediaTracks(
    allTracks: List<TrackState>,
    selectedTrack: TrackState
): Set<String> {
    return allTracks
        .filter { it.trackContentState is TrackContentState.UserMedia }
        .filter { selectedTrack.start < it.start && selectedTrack.id != it.id }
        .map { it.id }
        .toSet()
}

/**
 * Image tracks always get a zero offset. Video offset stays in 0..(max - min); for example, max
 * 30s and min 5s cap it at 25s.
 */
private fun clampedOffsetWithDelta(
    state: TrackState,
    offsetDelta: Duration
): Duration {
    return when (state.trackContentState) {
        is TrackContentState.Image -> {
            0.seconds
        }
        is TrackContentState.Video -> {
            (state.mediaSourceOffset + offsetDelta)
                .coerceIn(
                    minimumValue = Duration.ZERO,
                    maximumValue = (state.maxDuration - state.minDuration)
                )
        }
    }
}

private fun clampedDurationWithDelta(
    state: TrackState,
    durationDelta: Duration,
    offset: Duration = state.mediaSourceOffset
): Duration {
    // Duration stays within minDuration..(maxDuration - offset). coerceIn throws if that upper
    // bound falls below minDuration.
    return (state.duration + durationDelta)
        .coerceIn(
            minimumValue = state.minDuration,
            maximumValue = (state.maxDuration - offset)
        )
}
