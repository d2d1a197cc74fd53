/*
 * A mask is either a plain rectangle or an image file, both with bounds.
 */
package com.torlavio.unfold.video_template.core.models

import java.io.File

/**
 * Subclasses override bounds and pass the same value up.
 */
sealed class MediaMask(open val bounds: MaskBounds) {
    data class Rectangular(override val bounds: MaskBounds) : MediaMask(bounds)

    data class FromFile(
        override val bounds: MaskBounds,
        val file: File,
        val maskColor: Color,
        val contentColor: Color,
    ) : MediaMask(bounds)
}
