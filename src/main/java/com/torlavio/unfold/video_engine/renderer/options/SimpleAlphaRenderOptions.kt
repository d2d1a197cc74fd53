/*
 * Plain AlphaRenderOptions holder, fully opaque (alpha 1.0) by default.
 */
package com.torlavio.unfold.video_engine.renderer.options

class SimpleAlphaRenderOptions(
    override val alpha : Float = 1.0f,
    override var renderTimeUs: Long = 0,
): AlphaRenderOptions
