/*
 * Project title and duration, with low- and high-resolution video values that VideoProject clears
 * together.
 */
package com.torlavio.unfold.video_editor.domain.project.entities

data class VideoProjectMetadata(
    val title: String,
    val durationInMs: Long,
    val lowResolutionVideo: String?,
    val highResolutionVideo: String?,
    val videoHasWatermark: Boolean = false
)
