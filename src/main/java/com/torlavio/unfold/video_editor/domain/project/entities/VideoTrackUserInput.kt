/*
 * Holds the user's media choice for one video track slot. A slot counts as filled by its media
 * type alone, not by its paths.
 */
package com.torlavio.unfold.video_editor.domain.project.entities

data class VideoTrackUserInput(
    val trackId: String,
    val mediaPath: String = "",
    val galleryMediaPath: String = "",
    val videoStartPositionInMs: Long = 0,
    val trackDurationMs: Long = 0,
    val mediaType: VideoTrackUserInputMediaType = VideoTrackUserInputMediaType.UNSET
) {

    fun isFilled() = mediaType != VideoTrackUserInputMediaType.UNSET

    fun isImage() = mediaType == VideoTrackUserInputMediaType.IMAGE

    fun isVideo() = mediaType == VideoTrackUserInputMediaType.VIDEO
}
