package com.torlavio.unfold.video_template.renderer.drawing.vfx

import com.torlavio.unfold.video_engine.gl.program.GlShaderParameter
import com.torlavio.unfold.video_engine.renderer.options.RenderOptions

/**
 * Options needed to render a transition.
 *
 * @property shaderSourceCode The source code to render the given transition
 * @property dynamicParameters Extra parameters injected into the transition shader.
 * @property renderTimeUs The time in microseconds used to animate the transition.
 */
data class TransitionRenderOptions(
    val shaderSourceCode: String,
    val dynamicParameters: Set<GlShaderParameter>,
    override var renderTimeUs: Long = 0L,
): RenderOptions {
    /**
     * This always returns true, so every frame is redrawn, because the output changes with
     * renderTimeUs.
     */
    override fun hasNewContent(frameTimeUs: Long): Boolean = true
}
