/*
 * Holds options for a pixel-effect pass: the fragment shader source, extra shader parameters, and
 * whether the effect changes over time.
 */
package com.torlavio.unfold.video_template.renderer.drawing.vfx

import com.torlavio.unfold.video_engine.gl.program.GlShaderParameter
import com.torlavio.unfold.video_engine.renderer.options.RenderOptions

data class PixelEffectRenderOptions(
    val dynamicParameters: Set<GlShaderParameter>,
    val shaderSourceCode: String,
    val isAnimated: Boolean = false,
    override var renderTimeUs: Long = 0,
) : RenderOptions {

    /**
     * An animated effect reports new content for every frame time, whatever the inherited check
     * returns.
     */
    override fun hasNewContent(frameTimeUs: Long): Boolean {
        return super.hasNewContent(frameTimeUs) || this.isAnimated
    }
}
