/*
 * Plain FrameRenderOptions holder defaulting to an empty RectF, rotation 0 and render time 0.
 */
package com.torlavio.unfold.video_engine.renderer.options

import android.graphics.RectF

class SimpleFrameOptions(
    override val frameRect: RectF = RectF(),
    override val frameRotation: Float = 0f,
    override var renderTimeUs: Long = 0,
): FrameRenderOptions
