package com.torlavio.unfold.video_editor.domain.template.entities

/**
 * A file of the template's asset folder; offset is where its use starts, in milliseconds.
 */
data class VideoTemplateMedia(
    val url: String,
    val offset: Long = 0,
)
