/*
 * Holds per-corner radii for the ThumbnailPicker composable's image view; each corner defaults to
 * 6f.
 */
package com.torlavio.unfold.biosite.presentation.components

object ThumbnailPicker {

    const val DEFAULT_CORNER_RADIUS = 6f

    data class Corners(
        val topLeft: Float = DEFAULT_CORNER_RADIUS,
        val topRight: Float = DEFAULT_CORNER_RADIUS,
        val bottomLeft: Float = DEFAULT_CORNER_RADIUS,
        val bottomRight: Float = DEFAULT_CORNER_RADIUS
    )
}
