/*
 * Draws a shader-generated image into a destination texture. The generic `render` casts the
 * options and requires a non-null `dst`, then hands off to the typed `render`. That method builds
 * a `GlVFXCanvasProgram` on first use and caches it. On each call it injects the viewport size and
 * then the option parameters. Then it binds the canvas frame buffer, attaches `dst`, draws (with
 * or without alpha blending) and unbinds. `release` drops the cached program, so the next render
 * builds a new one.
 */
package com.torlavio.unfold.video_template.renderer.drawing.vfx

import android.graphics.PointF
import android.opengl.GLES20
import android.util.Size

import com.torlavio.unfold.video_engine.gl.GlCanvas
import com.torlavio.unfold.video_engine.gl.drawable.GlTexture
import com.torlavio.unfold.video_engine.gl.program.GlShaderParameter
import com.torlavio.unfold.video_engine.gl.program.GlVFXCanvasProgram
import com.torlavio.unfold.video_engine.gl.program.withProgram
import com.torlavio.unfold.video_engine.renderer.options.RenderOptions
import com.torlavio.unfold.video_engine.renderer.pass.RenderPass

class ProceduralGraphicsRenderPass(
    private val glCanvas: GlCanvas,
    private val viewportSize: Size,
    private val enableBlending: Boolean = false,
) : RenderPass {

    /**
     * Null before the first render and after release. While set, it is reused, and
     * `shaderSourceCode` from later options is not read.
     */
    private var genericVfxProgram: GlVFXCanvasProgram? = null

    override fun release() {
        // The program is released and then the field is cleared, so a later render builds a fresh
        // program instead of drawing with a released one.
        genericVfxProgram?.release()
        genericVfxProgram = null
    }

    override fun render(
        content: RenderPass.Content,
        options: RenderOptions,
        dst: GlTexture?,
    ) {
        // A wrong options type fails the cast with a ClassCastException. A null `dst` fails with
        // an IllegalArgumentException carrying this message, because this pass only renders
        // offscreen.
        render(
            options = options as ProceduralGraphicsRenderOptions,
            dst = requireNotNull(dst) {
                "ProceduralVfxRenderPass got null dst texture, " +
                    "it must always receive a target texture to draw into."
            },
        )
    }

    fun render(
        options: ProceduralGraphicsRenderOptions,
        dst: GlTexture,
    ) {
        // Only the options of the call that builds the program supply its fragment shader.
        val program = genericVfxProgram ?: GlVFXCanvasProgram(
            dynamicFragmentCode = options.shaderSourceCode,
        ).also { genericVfxProgram = it }

        // viewportSize is ALWAYS injected as a redundancy
        program.injectRedundancyInput(
            GlShaderParameter.OfVector2(
                UNIFORM_VIEWPORT_SIZE,
                PointF(
                    viewportSize.width.toFloat(),
                    viewportSize.height.toFloat(),
                ),
            ),
        )

        // then the dynamic parameters are injected as redundancy inputs
        options.parameters.forEach(program::injectRedundancyInput)

        // The canvas frame buffer is bound, then `dst` is attached, so the draw below lands in
        // `dst`.
        glCanvas.frameBuffer.bind()
        glCanvas.frameBuffer.attach(texture = dst)
        if (!enableBlending) {
            // The viewport is set on every call, because other passes may have left a different
            // one in GL state.
            GLES20.glViewport(0, 0, viewportSize.width, viewportSize.height)
            program.withProgram(::drawProgram)
        } else {
            // This is premultiplied-alpha "over": result = src + dst·(1 − srcAlpha). For example,
            // src 0.2 with alpha 0.25 over dst 0.8 gives 0.2 + 0.8·0.75 = 0.8.
            GLES20.glEnable(GLES20.GL_BLEND)
            GLES20.glBlendEquation(GLES20.GL_FUNC_ADD)
            GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)

            GLES20.glViewport(0, 0, viewportSize.width, viewportSize.height)
            program.withProgram(::drawProgram)

            // Blending is switched off again so that later passes do not inherit it.
            GLES20.glDisable(GLES20.GL_BLEND)
        }

        // Unbinding keeps later drawing out of `dst`.
        glCanvas.frameBuffer.unbind()
    }

    companion object {

        /**
         * Uniform key for the viewport size, passed as a vec2 of (width, height) in pixels.
         */
        private const val UNIFORM_VIEWPORT_SIZE = "viewportSize"

        private fun drawProgram(program: GlVFXCanvasProgram) { program.draw() }
    }
}
