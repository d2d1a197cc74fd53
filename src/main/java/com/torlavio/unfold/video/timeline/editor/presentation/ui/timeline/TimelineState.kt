package com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline

import com.torlavio.unfold.video.timeline.editor.domain.entity.Track
import com.torlavio.unfold.video.timeline.editor.domain.entity.UserMediaTrack
import com.torlavio.unfold.video.timeline.editor.domain.entity.UserMediaType
import com.torlavio.unfold.video.timeline.editor.presentation.store.model.TrackTimelineChange
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

/** The time that one viewport width spans before the user zooms. */
val defaultTimeScale: Duration = 10.seconds

/** The closest and the widest zoom: one viewport width spans at least 1 s and at most 60 s. */
val minTimeScale: Duration = 1.seconds
val maxTimeScale: Duration = 60.seconds

/**
 * What the timeline panel draws: the project's tracks as the panel edits them (a resize changes them here
 * first and reaches the project once it ends), the selection, the playback position and the zoom.
 */
data class TimelineState(
    val tracks: List<TrackState> = emptyList(),
    val selectedTrackId: String? = null,
    val currentTime: Duration = Duration.ZERO,
    val isPlaybackActive: Boolean = false,
    val timeScale: Duration = defaultTimeScale,
    val resizeState: TrackResizeState = TrackResizeState.Inactive,
) {
    /** Where the last track ends, as the project's duration is. */
    val fullLength: Duration
        get() = tracks.maxOfOrNull(TrackState::end) ?: Duration.ZERO
}

/** The lazy plane's content type of a track. */
val TrackContentState.typeName: String
    get() = when (this) {
        is TrackContentState.Image -> "image"
        is TrackContentState.Video -> "video"
    }

/** The panel's form of a project track; null for a kind of track that the panel doesn't draw. */
fun Track.toLocalState(): TrackState? = when (this) {
    is UserMediaTrack -> TrackState(
        id = id,
        start = start.milliseconds,
        duration = duration.milliseconds,
        trackContentState = when (mediaType) {
            UserMediaType.Image -> TrackContentState.Image(imageRef = mediaPath)
            UserMediaType.Video -> TrackContentState.Video(videoRef = mediaPath)
        },
        // An image may be stretched up to the image limit; a video no further than its source.
        maxDuration = when (mediaType) {
            UserMediaType.Image -> UserMediaTrack.MAX_IMAGE_DURATION
            UserMediaType.Video -> mediaDuration.milliseconds
        },
        trackZIndex = zIndex,
        mediaSourceOffset = mediaOffset.milliseconds,
        mediaSourceDuration = mediaDuration.milliseconds,
    )
}

/** The change that the project takes for this track once a resize ends. */
fun TrackState.toGlobalChange(): TrackTimelineChange = TrackTimelineChange(
    trackId = id,
    start = start.inWholeMilliseconds,
    duration = duration.inWholeMilliseconds,
    zIndex = trackZIndex,
    mediaOffset = mediaSourceOffset.inWholeMilliseconds,
)
