package com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline

import kotlin.time.Duration

/** The timeline panel's own events: zoom and the resize of a track, kept in [TimelineState] until it ends. */
sealed interface TimelineViewEvent {

    data class OnTimeScaleChanged(val newTimeScale: Duration) : TimelineViewEvent

    /** A drag of the track's start handle by [rawTimeDelta] (positive trims the start). */
    data class OnTrackResizedFromStart(val track: TrackState, val rawTimeDelta: Duration) : TimelineViewEvent

    /** A drag of the track's end handle by [rawTimeDelta] (positive lengthens the track). */
    data class OnTrackResizedFromEnd(val track: TrackState, val rawTimeDelta: Duration) : TimelineViewEvent

    data object OnTrackResizeCompleted : TimelineViewEvent
}
