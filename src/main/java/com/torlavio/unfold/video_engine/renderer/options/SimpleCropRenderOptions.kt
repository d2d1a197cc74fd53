/*
 * Plain CropRenderOptions holder; cornerRadii defaults to four zeros and renderTimeUs to 0.
 */
package com.torlavio.unfold.video_engine.renderer.options

class SimpleCropRenderOptions(
    override val cropRect: CropRenderOptions.CropRect?,
    override val cornerRadii: FloatArray = FloatArray(4),
    override var renderTimeUs: Long = 0,
): CropRenderOptions
