/*
 * Describes one imported media item: its internal path, media type and duration.
 */
package com.torlavio.unfold.video_editor.domain.project

import com.torlavio.unfold.video_editor.domain.project.entities.VideoTrackUserInputMediaType

import kotlin.time.Duration

data class MediaInfo(
    val internalPath: String,
    val type: VideoTrackUserInputMediaType,
    val duration: Duration
)
