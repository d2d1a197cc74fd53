/*
 * Groups the frame and crop options that a rectangular-mask pass needs, and keeps their render
 * times in step so that one assignment reaches both.
 */
package com.torlavio.unfold.video_template.renderer.drawing.rectmask

import com.torlavio.unfold.video_engine.renderer.options.CropRenderOptions
import com.torlavio.unfold.video_engine.renderer.options.FrameRenderOptions
import com.torlavio.unfold.video_engine.renderer.options.RenderOptions

internal class RectangularMaskRenderOptions(
    val frameRenderOptions: FrameRenderOptions,
    val cropRenderOptions: CropRenderOptions,
) : RenderOptions {

    /**
     * Only later assignments go through this setter; the initial 0 is written straight to the
     * field and is not copied into the nested options.
     */
    override var renderTimeUs: Long = 0
        set(value) {
            frameRenderOptions.renderTimeUs = value
            cropRenderOptions.renderTimeUs = value
            field = value
        }
}
