/*
 * A track mask rectangle given by top, left, width and height.
 */
package com.torlavio.unfold.video_editor.domain.template.entities

data class VideoTemplateTrackMask(
        val top: Float,
        val left: Float,
        val width: Float,
        val height: Float,
)
