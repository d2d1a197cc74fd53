/*
 * Describes one video track; the end of its playbackWindow feeds the default output duration.
 */
package com.torlavio.unfold.video_template.core.models

data class VideoTrackState(
    val id: String,
    val type: VideoTrackType,
    val content: TrackContent,
    val zIndex: Int,
    val playbackWindow: TimeWindow
)
