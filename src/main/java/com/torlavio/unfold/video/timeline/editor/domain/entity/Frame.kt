/*
 * Holds a rectangle as float top, left, width and height, with full (0 to 1) and empty presets.
 */
package com.torlavio.unfold.video.timeline.editor.domain.entity

data class Frame(
    val top: Float,
    val left: Float,
    val width: Float,
    val height: Float
) {

    companion object {
        val FILL by lazy { Frame(0f, 0f, 1f, 1f) }
        val ZERO by lazy { Frame(0f, 0f, 0f, 0f) }
    }
}
