/*
 * Renders a shader transition from one texture to another. The generic `render` casts the content
 * and options, then calls the typed `render`. The typed `render` lazily builds and caches one
 * `GlVFXCanvasProgram` from the first options' shader source. On each call it injects the two
 * source textures as required inputs. It then injects the viewport size, the time in seconds and
 * the dynamic parameters as redundancy inputs. With a null `dst` it draws into whatever target is
 * currently bound. Otherwise it binds the canvas frame buffer, attaches `dst`, draws and unbinds.
 * `release` clears the program so the next render rebuilds it.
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

import kotlin.time.DurationUnit
import kotlin.time.toDuration

class TransitionRenderPass(
    private val glCanvas: GlCanvas,
    private val viewportSize: Size,
    private val enableBlending: Boolean = false,
) : RenderPass {

    /**
     * While cached, this program ignores `shaderSourceCode` in later options. Only `release` lets
     * new source take effect.
     */
    private var genericVfxProgram: GlVFXCanvasProgram? = null

    override fun release() {
        genericVfxProgram?.release()
        genericVfxProgram = null
    }

    fun render(
        fromSrc: GlTexture,
        toSrc: GlTexture,
        options: TransitionRenderOptions,
        dst: GlTexture?,
    ) {
        val program = genericVfxProgram ?: GlVFXCanvasProgram(
            dynamicFragmentCode = options.shaderSourceCode,
        ).also { genericVfxProgram = it }

        // fromSrc and toSrc are required to always be injected.
        program.injectRequiredInput(
            GlShaderParameter.OfTexture(
                key = UNIFORM_FROM_TEXTURE_FROM_NAME,
                texture = fromSrc,
                unit = 0,
            ),
        )
        // The "to" texture uses unit 1 and the "from" texture uses unit 0, so the shader can
        // sample both at once.
        program.injectRequiredInput(
            GlShaderParameter.OfTexture(
                key = UNIFORM_FROM_TEXTURE_TO_NAME,
                texture = toSrc,
                unit = 1,
            ),
        )
        program.injectRedundancyInput(
            GlShaderParameter.OfVector2(
                UNIFORM_VIEWPORT_SIZE,
                PointF(
                    viewportSize.width.toFloat(),
                    viewportSize.height.toFloat(),
                ),
            ),
        )
        // Converts microseconds to seconds by dividing by 1,000,000. For example, a `renderTimeUs`
        // of 1,500,000 gives time = 1.5.
        program.injectRedundancyInput(
            GlShaderParameter.OfFloat(
                key = UNIFORM_TIME,
                value = (options.renderTimeUs.toFloat() / 1.toDuration(DurationUnit.SECONDS).inWholeMicroseconds.toFloat()),
            ),
        )

        // Dynamic properties
        options.dynamicParameters.forEach(program::injectRedundancyInput)

        // A null `dst` means drawing into the currently bound frame buffer. The caller must have
        // that target bound, because this branch binds nothing.
        if (dst == null) {
            if (!enableBlending) {
                GLES20.glViewport(0, 0, viewportSize.width, viewportSize.height)
                program.withProgram(::drawProgram)
            } else {
                // Premultiplied-alpha "over" blending: result = src + dst·(1 − srcAlpha).
                GLES20.glEnable(GLES20.GL_BLEND)
                GLES20.glBlendEquation(GLES20.GL_FUNC_ADD)
                GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)

                GLES20.glViewport(0, 0, viewportSize.width, viewportSize.height)
                program.withProgram(::drawProgram)

                // Blending is reset here so that later passes start with it off.
                GLES20.glDisable(GLES20.GL_BLEND)
            }
            // Returning here skips the frame buffer bind and unbind below, which belong only to
            // the `dst` path.
            return
        }

        // Binding and then attaching routes the draw into `dst`. The unbind afterwards stops later
        // draws from landing there too.
        glCanvas.frameBuffer.bind()
        glCanvas.frameBuffer.attach(texture = dst)
        if (!enableBlending) {
            GLES20.glViewport(0, 0, viewportSize.width, viewportSize.height)
            program.withProgram(::drawProgram)
        } else {
            GLES20.glEnable(GLES20.GL_BLEND)
            GLES20.glBlendEquation(GLES20.GL_FUNC_ADD)
            GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)

            GLES20.glViewport(0, 0, viewportSize.width, viewportSize.height)
            program.withProgram(::drawProgram)

            GLES20.glDisable(GLES20.GL_BLEND)
        }
        glCanvas.frameBuffer.unbind()
    }

    override fun render(
        content: RenderPass.Content,
        options: RenderOptions,
        dst: GlTexture?,
    ) {
        // These casts throw a ClassCastException for any other content or options type. After
        // them, smart casts give access to the typed fields.
        content as TransitionContent
        val fromSrc: GlTexture = content.fromSrc
        val toSrc: GlTexture = content.toSrc
        options as TransitionRenderOptions
        render(
            fromSrc = fromSrc,
            toSrc = toSrc,
            options = options,
            dst = dst,
        )
    }

    companion object {

        /**
         * Uniform keys for the two transition textures, the elapsed time in seconds and the
         * (width, height) viewport size.
         */
        private const val UNIFORM_FROM_TEXTURE_FROM_NAME = "textureFrom"

        private const val UNIFORM_FROM_TEXTURE_TO_NAME = "textureTo"
        private const val UNIFORM_TIME = "time"

        private const val UNIFORM_VIEWPORT_SIZE = "viewportSize"

        private fun drawProgram(program: GlVFXCanvasProgram) { program.draw() }
    }
}
