/*
 * One sound of a template: its id and its media file.
 */
package com.torlavio.unfold.video_editor.domain.template.entities

data class VideoTemplateAudioTrack(
    val id: String,
    val media: VideoTemplateMedia,
)
