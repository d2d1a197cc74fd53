/*
 * Holds the video and audio tracks that make up one template project.
 */
package com.torlavio.unfold.video_template.core.models

data class VideoTemplateProjectState(
    val videoTracks: List<VideoTrackState>,
    val audioTracks: List<AudioTrackState>
)
