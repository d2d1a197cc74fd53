/*
 * Holds options for procedurally generated graphics: the shader source, its parameters, and the
 * render time.
 */
package com.torlavio.unfold.video_template.renderer.drawing.vfx

import com.torlavio.unfold.video_engine.gl.program.GlShaderParameter
import com.torlavio.unfold.video_engine.renderer.options.RenderOptions

data class ProceduralGraphicsRenderOptions(
    val shaderSourceCode: String,
    val parameters: Set<GlShaderParameter>,
    override var renderTimeUs: Long = 0,
) : RenderOptions {

    /**
     * Always true, so this content is treated as changing on every frame.
     */
    override fun hasNewContent(frameTimeUs: Long): Boolean = true
}
