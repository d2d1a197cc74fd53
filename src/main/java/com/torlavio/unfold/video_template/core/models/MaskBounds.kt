/*
 * Describes a mask rectangle by its top-left corner and its size.
 */
package com.torlavio.unfold.video_template.core.models

data class MaskBounds(
    val left: Float,
    val top: Float,
    val width: Float,
    val height: Float
)
