/*
 * Options supplying the uniform opacity that AlphaRenderPass injects before drawing.
 */
package com.torlavio.unfold.video_engine.renderer.options

interface AlphaRenderOptions: RenderOptions {
    val alpha: Float
}
