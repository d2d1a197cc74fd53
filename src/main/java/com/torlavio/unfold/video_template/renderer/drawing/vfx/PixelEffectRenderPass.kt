/*
 * Runs a caller-supplied fragment shader over a source texture. The result goes either to the
 * currently bound framebuffer or into a destination texture through the canvas framebuffer. Each
 * render call reuses or builds one GlVFXCanvasProgram, then injects the elapsed time in seconds,
 * the viewport size, the caller's dynamic parameters and the source texture, and then draws. When
 * blending is enabled, it is switched on only around the draw and switched off afterwards.
 * release() drops the program, so the next render builds a fresh one.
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
import com.torlavio.unfold.video_engine.renderer.pass.GlDrawable2DContent
import com.torlavio.unfold.video_engine.renderer.pass.RenderPass

import kotlin.time.DurationUnit
import kotlin.time.toDuration

class PixelEffectRenderPass(
    private val glCanvas: GlCanvas,
    private val viewportSize: Size,
    private val enableBlending: Boolean = false,
) : RenderPass {

    /**
     * Built on the first render from that call's shader source and reused after that; later
     * options with different source code have no effect until release() clears it.
     */
    private var genericVfxProgram: GlVFXCanvasProgram? = null

    /**
     * Computed once from the fixed viewport size and passed as the viewport uniform on every
     * render.
     */
    private val viewportAsVector: PointF = PointF(
        viewportSize.width.toFloat(),
        viewportSize.height.toFloat(),
    )

    fun render(
        source: GlTexture,
        options: PixelEffectRenderOptions,
        destination: GlTexture?,
    ) {
        val program = genericVfxProgram ?: GlVFXCanvasProgram(
            dynamicFragmentCode = options.shaderSourceCode,
        ).also {
            genericVfxProgram = it
        }

        val timeUs = options.renderTimeUs.toFloat()
        // Converts to seconds by dividing by the number of microseconds in one second; for
        // example, 2500000 µs gives 2.5.
        val timeS = timeUs / 1.toDuration(DurationUnit.SECONDS).inWholeMicroseconds

        // Pass time to calculations.
        program.injectRedundancyInput(
            redundantInput = GlShaderParameter.OfFloat(
                key = UNIFORM_TIME,
                value = timeS,
            )
        )
        program.injectRedundancyInput(
            redundantInput = GlShaderParameter.OfVector2(
                key = UNIFORM_VIEWPORT_SIZE,
                value = viewportAsVector,
            ),
        )

        // Pass other user defined dynamic parameters.
        options.dynamicParameters.forEach(program::injectRedundancyInput)

        // Pass source texture.
        program.injectRequiredInput(
            requiredInput = GlShaderParameter.OfTexture(
                key = UNIFORM_SRC_TEXTURE_NAME,
                texture = source,
            ),
        )

        // With no destination, the draw goes to whatever framebuffer is bound when this is called.
        if (destination == null) {
            if (!enableBlending) {
                // Enable viewport for drawing.
                GLES20.glViewport(0, 0, viewportSize.width, viewportSize.height)
                program.withProgram { it.draw() }
            } else {
                // Enable blending.
                GLES20.glEnable(GLES20.GL_BLEND)
                GLES20.glBlendEquation(GLES20.GL_FUNC_ADD)
                // This is premultiplied-alpha blending: result = src + dst × (1 − srcAlpha), so a
                // source alpha of 0.25 keeps 75% of what was underneath.
                GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)

                // Enable viewport for drawing.
                GLES20.glViewport(0, 0, viewportSize.width, viewportSize.height)

                // Actually draw.
                program.withProgram { it.draw() }

                // Disable blending.
                GLES20.glDisable(GLES20.GL_BLEND)
            }

        } else {
            // Bind FBO.
            glCanvas.frameBuffer.bind()
            // Attaching after binding makes the destination texture the draw target for this
            // branch.
            glCanvas.frameBuffer.attach(destination)

            if (!enableBlending) {
                // Enable viewport for drawing.
                GLES20.glViewport(0, 0, viewportSize.width, viewportSize.height)

                // Actually draw.
                program.withProgram { it.draw() }
            } else {
                // Enable blending.
                GLES20.glEnable(GLES20.GL_BLEND)
                GLES20.glBlendEquation(GLES20.GL_FUNC_ADD)
                // Same blend setup as the branch with no destination; blending is disabled again
                // before the unbind, so later passes start with it off.
                GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)

                // Enable viewport for drawing.
                GLES20.glViewport(0, 0, viewportSize.width, viewportSize.height)

                // Actually draw.
                program.withProgram { it.draw() }

                // Disable blending.
                GLES20.glDisable(GLES20.GL_BLEND)
            }

            // Unbind FBO.
            glCanvas.frameBuffer.unbind()
        }
    }

    override fun release() {
        genericVfxProgram?.release()
        // Clearing the reference makes the next render rebuild the program, which is also how new
        // shader source takes effect.
        genericVfxProgram = null
    }

    /**
     * These casts throw ClassCastException unless given a GlDrawable2DContent holding a GlTexture
     * and PixelEffectRenderOptions.
     */
    override fun render(content: RenderPass.Content, options: RenderOptions, destination: GlTexture?) {
        render(
            source = (content as GlDrawable2DContent).drawable as GlTexture,
            options = options as PixelEffectRenderOptions,
            destination = destination
        )
    }

    /**
     * These are the uniform keys under which time, viewport size and the source texture are
     * injected; a supplied shader reads them under these names.
     */
    internal companion object {

        private const val UNIFORM_TIME = "time"
        private const val UNIFORM_VIEWPORT_SIZE = "viewportSize"
        private const val UNIFORM_SRC_TEXTURE_NAME = "srcTexture"
    }
}
