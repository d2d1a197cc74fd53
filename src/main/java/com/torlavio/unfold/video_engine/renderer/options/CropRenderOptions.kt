/*
 * Options for CropTextureRenderPass: a crop rectangle given as left, bottom, width and height,
 * plus corner radii; size repeats width and height as a SizeF.
 */
package com.torlavio.unfold.video_engine.renderer.options

import android.util.SizeF

interface CropRenderOptions: RenderOptions {

    data class CropRect(
        val left: Float,
        val bottom: Float,
        val width: Float,
        val height: Float,
    ) {
        val size = SizeF(width, height)
    }

    val cropRect: CropRect?
    val cornerRadii: FloatArray
}
