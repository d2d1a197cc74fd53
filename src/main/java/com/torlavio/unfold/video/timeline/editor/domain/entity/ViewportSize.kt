/*
 * Holds an integer width and height pair for a viewport.
 */
package com.torlavio.unfold.video.timeline.editor.domain.entity

data class ViewportSize(
    val width: Int,
    val height: Int
)
