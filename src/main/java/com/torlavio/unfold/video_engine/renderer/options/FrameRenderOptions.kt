/*
 * Options giving a target rectangle and a rotation for placing a frame.
 */
package com.torlavio.unfold.video_engine.renderer.options

import android.graphics.RectF

interface FrameRenderOptions : RenderOptions {
    val frameRect: RectF
    val frameRotation: Float
}
