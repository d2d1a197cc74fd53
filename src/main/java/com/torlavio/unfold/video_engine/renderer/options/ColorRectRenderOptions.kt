package com.torlavio.unfold.video_engine.renderer.options

import androidx.annotation.ColorInt

/**
 * Frame options of a rectangle filled with one [color].
 */
interface ColorRectRenderOptions : FrameRenderOptions {
    @get:ColorInt
    val color: Int
}
