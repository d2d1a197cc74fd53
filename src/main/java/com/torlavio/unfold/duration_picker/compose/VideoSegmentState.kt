/*
 * Groups the segment window state with the playback indicator state so both travel together as one
 * value.
 */
package com.torlavio.unfold.duration_picker.compose

import com.torlavio.unfold.duration_picker.components.playback.VideoPlaybackIndicatorState
import com.torlavio.unfold.duration_picker.components.selection.VideoSegmentWindowState

data class VideoSegmentState(
    val segmentWindowState: VideoSegmentWindowState,
    val playbackIndicatorState: VideoPlaybackIndicatorState
)
