/*
 * Turns timeline view events into a new immutable TimelineState. Edge-drag events clamp the raw
 * delta to the track's bounds, resize that track, shift later user-media tracks by the same
 * amount, and add the change to resizeState. A completion event moves the playhead to the dragged
 * edge, sends every track's change to the project-level consumer and clears resizeState.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline

import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectEvent
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

class VideoTimelineEditorTimelineEventHandlers @Inject constructor() {
       
    private fun handleOnTimeScaleChanged(
        state: TimelineState,
        event: TimelineViewEvent.OnTimeScaleChanged
    ): TimelineState = state.copy(
        timeScale = event.newTimeScale
    )
    
    /**
     * Finds the track through selectedTrackId, not the event; if no track matches, the drag state
     * is cleared and nothing is sent.
     */
    private fun handleOnTrackResizeCompleted(
        state: TimelineState,
        globalEventConsumer: (VideoTimelineProjectEvent) -> Unit
    ): TimelineState {
        val currentTrack = state.tracks.find { it.id == state.selectedTrackId } ?: return state.copy(
            resizeState = TrackResizeState.Inactive
        )
        
        // Read before resizeState is reset below; a completion with no recorded direction puts the
        // playhead at the track's start.
        val newPlayheadPosition = when (state.resizeState.direction) {
            TrackResizeState.ResizeDirection.Start -> currentTrack.start
            TrackResizeState.ResizeDirection.End -> currentTrack.end
            else -> currentTrack.start
        }
        
        // Every track is sent, not only the resized one, so the consumer gets the whole layout
        // after the drag.
        val currentTracksPayload = state.tracks.map { it.toGlobalChange() }
        
        globalEventConsumer(
            VideoTimelineProjectEvent.OnProjectTracksChanged(
                trackChanges = currentTracksPayload
            )
        )
        
        return state.copy(
            resizeState = TrackResizeState.Inactive,
            currentTime = newPlayheadPosition
        )
    }
    
    /**
     * A leading-edge drag keeps the track's start fixed and changes its duration, while later
     * tracks slide by the same amount.
     */
    private fun handleOnTrackResizedFromStart(
        state: TimelineState,
        event: TimelineViewEvent.OnTrackResizedFromStart
    ): TimelineState {
        val mediaTrackIdsAffectedByResize = findAffectedMediaTracks(state.tracks, event.track)
        val initialResizedTrack = state.tracks.find { it.id == event.track.id } ?: return state
        
        // For video this is the new clamped source offset, not a difference; for images it is
        // always zero.
        val trackStartDelta = clampedOffsetWithDelta(initialResizedTrack, event.rawTimeDelta)
        
        val resizeDelta: Duration = when (initialResizedTrack.trackContentState) {
            is TrackContentState.Image -> {
                // Example: duration 5s, raw delta 1s, minDuration 1s and maxDuration 10s give
                // clamp(4s) = 4s, so resizeDelta is 1s.
                initialResizedTrack.duration - clampedDurationWithDelta(
                    initialResizedTrack,
                    -event.rawTimeDelta
                )
            }
            is TrackContentState.Video -> {
                // Example: offset 2s, raw delta 1s, maxDuration 10s and minDuration 1s give an
                // offset clamped within 0..9s to 3s, so resizeDelta is 1s.
                trackStartDelta - initialResizedTrack.mediaSourceOffset
            }
        }

        val resizeState = state.resizeState.copy(
            direction = TrackResizeState.ResizeDirection.Start,
            totalOffsetChange = state.resizeState.totalOffsetChange + resizeDelta
        )

        val newTracks = state.tracks.map { track ->
            when {
                // Checked first, but the resized track never appears in this set because its id is
                // filtered out.
                mediaTrackIdsAffectedByResize.contains(track.id) -> {
                    track.copy(
                        start = track.start - resizeDelta
                    )
                }
                track.id == event.track.id -> {
                    // The duration is clamped again against the new offset, so the source slice
                    // ends no later than maxDuration.
                    track.copy(
                        duration = clampedDurationWithDelta(track, -resizeDelta, trackStartDelta),
                        mediaSourceOffset = trackStartDelta
                    )
                }
                else -> track
            }
        }
        
        return state.copy(
            tracks = newTracks,
            resizeState = resizeState
        )
    }
    
    private fun handleOnTrackResizedFromEnd(
        state: TimelineState,
        event: TimelineViewEvent.OnTrackResizedFromEnd
    ): TimelineState {
        val mediaTrackIdsAffectedByResize = findAffectedMediaTracks(state.tracks, event.track)
        val initialResizedTrack = state.tracks.find { it.id == event.track.id } ?: return state
        
        // The upper bound is maxDuration minus the source offset. Example: duration 4s, offset 2s,
        // maxDuration 10s and raw delta 6s clamp 10s to 8s, so resizeDelta is 4s.
        val nextDuration = clampedDurationWithDelta(
            initialResizedTrack,
            event.rawTimeDelta
        )
        val resizeDelta = nextDuration - initialResizedTrack.duration
        
        val resizeState = state.resizeState.copy(
            direction = TrackResizeState.ResizeDirection.End,
            totalDurationChange = state.resizeState.totalDurationChange + resizeDelta
        )

        val newTracks = state.tracks.map { track ->
            when {
                // Later tracks move right when the track grows and left when it shrinks.
                mediaTrackIdsAffectedByResize.contains(track.id) -> {
                    track.copy(
                        start = track.start + resizeDelta
                    )
                }
                track.id == event.track.id -> {
                    track.copy(
                        duration = track.duration + resizeDelta
                    )
                }
                else -> track
            }
        }
        
        return state.copy(
            tracks = newTracks,
            resizeState = resizeState
        )
    }
    
    /**
     * Each branch returns a new state; only the completion branch can call globalEventConsumer.
     */
    suspend fun handle(
        state: TimelineState,
        event: TimelineViewEvent,
        localEventConsumer: (TimelineViewEvent) -> Unit,
        globalEventConsumer: (VideoTimelineProjectEvent) -> Unit
    ): TimelineState {
        return when (event) {
            
            is TimelineViewEvent.OnTrackResizedFromStart -> {
                handleOnTrackResizedFromStart(state, event)
            }
            
            is TimelineViewEvent.OnTrackResizedFromEnd -> {
                handleOnTrackResizedFromEnd(state, event)
            }
            
            is TimelineViewEvent.OnTimeScaleChanged -> {
                handleOnTimeScaleChanged(state, event)
            }
            
            is TimelineViewEvent.OnTrackResizeCompleted -> {
                handleOnTrackResizeCompleted(state, globalEventConsumer)
            }
        }
    }
}

/**
 * With a strict comparison, tracks starting at the same time as the dragged one stay in place; the
 * start comes from the event's track, and an empty list gives an empty set.
 */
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
 * Returns an absolute offset: images get zero, and video offsets stay within
 * 0..maxDuration−minDuration so at least minDuration of source remains.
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

/**
 * coerceIn throws if maxDuration − offset falls below minDuration.
 */
private fun clampedDurationWithDelta(
    state: TrackState,
    durationDelta: Duration,
    offset: Duration = state.mediaSourceOffset
): Duration {
    return (state.duration + durationDelta)
        .coerceIn(
            minimumValue = state.minDuration,
            maximumValue = (state.maxDuration - offset)
        )
}
