/*
 * Draws a texture with a uniform alpha through GlCanvas's alpha programs, optionally mirrored on
 * either axis and optionally blended over what the target already holds. The generic render casts
 * its arguments and hands off to the typed overload, which draws into the currently bound target
 * when dst is null, or into dst through the canvas frame buffer otherwise.
 */
package com.torlavio.unfold.video_engine.renderer.pass

import android.opengl.GLES20
import android.opengl.Matrix
import android.util.Size

import com.torlavio.unfold.video_engine.gl.GlCanvas
import com.torlavio.unfold.video_engine.gl.drawable.GlTexture
import com.torlavio.unfold.video_engine.gl.program.withProgram
import com.torlavio.unfold.video_engine.renderer.options.AlphaRenderOptions
import com.torlavio.unfold.video_engine.renderer.options.RenderOptions
import com.torlavio.unfold.video_engine.renderer.pass.RenderPass.Content

/**
 * The flags are fixed per instance; every draw sets the viewport to viewportSize, so the output
 * always covers that full area.
 */
class AlphaRenderPass(
    private val glCanvas: GlCanvas,
    private val viewportSize: Size,
    private val enableBlending: Boolean = false,
    private val withFlipX: Boolean = false,
    private val withFlipY: Boolean = false,
) : RenderPass {

    /**
     * Content must be GlDrawable2DContent holding a GlTexture, and options must be
     * AlphaRenderOptions; anything else fails with ClassCastException at these casts.
     */
    override fun render(content: Content, options: RenderOptions, dst: GlTexture?) {
        val src = (content as GlDrawable2DContent).drawable
        render(src as GlTexture, options as AlphaRenderOptions, dst)
    }

    fun render(src: GlTexture, options: AlphaRenderOptions, dst: GlTexture?) = glCanvas.run {
        // A scale of -1 mirrors that axis, while 1 leaves modelMatrix unchanged, so with both
        // flags false the scale calls below do nothing.
        val scaleX: Float = if (withFlipX) -1f else 1f
        val scaleY: Float = if (withFlipY) -1f else 1f
        // src.isExternal picks the external-texture program variant, otherwise the 2D one.
        val program =
            if (src.isExternal) glAlphaTextureExternalProgram else glAlphaTexture2dProgram

        // Alpha is set once on the chosen program and applies to whichever branch draws below.
        program.injectAlpha(options.alpha)

        // With no destination, the draw goes to whatever framebuffer is currently bound, and the
        // canvas frame buffer is left untouched.
        if (dst == null) {
            if (!enableBlending) {
                // Matrix.scaleM scales src's own model matrix in place, so the flip is applied to
                // the texture itself and reverted after the draw.
                Matrix.scaleM(src.modelMatrix, 0, scaleX, scaleY, 1f)
                GLES20.glViewport(0, 0, viewportSize.width, viewportSize.height)
                program.withProgram {
                    it.injectTexture(src)
                    it.draw()
                }
                Matrix.scaleM(src.modelMatrix, 0, scaleX, scaleY, 1f)
            } else {
                GLES20.glEnable(GLES20.GL_BLEND)
                GLES20.glBlendEquation(GLES20.GL_FUNC_ADD)
                // Premultiplied "over" blending: result = src + dst * (1 - srcAlpha); for example
                // src 0.5 with alpha 0.5 over dst 1.0 gives 0.5 + 0.5 = 1.0.
                GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)

                Matrix.scaleM(src.modelMatrix, 0, scaleX, scaleY, 1f)
                GLES20.glViewport(0, 0, viewportSize.width, viewportSize.height)
                program.withProgram {
                    it.injectTexture(src)
                    it.draw()
                }
                Matrix.scaleM(src.modelMatrix, 0, scaleX, scaleY, 1f)

                // Blending is switched off again, so later draws start without it.
                GLES20.glDisable(GLES20.GL_BLEND)
            }
            return@run
        }

        // dst is attached to the canvas frame buffer so the draw lands in that texture.
        frameBuffer.bind()
        frameBuffer.attach(dst)

        if (!enableBlending) {
            Matrix.scaleM(src.modelMatrix, 0, scaleX, scaleY, 1f)
            GLES20.glViewport(0, 0, viewportSize.width, viewportSize.height)
            program.withProgram {
                it.injectTexture(src)
                it.draw()
            }
            Matrix.scaleM(src.modelMatrix, 0, scaleX, scaleY, 1f)
        } else {
            GLES20.glEnable(GLES20.GL_BLEND)
            GLES20.glBlendEquation(GLES20.GL_FUNC_ADD)
            GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)

            Matrix.scaleM(src.modelMatrix, 0, scaleX, scaleY, 1f)
            GLES20.glViewport(0, 0, viewportSize.width, viewportSize.height)
            program.withProgram {
                it.injectTexture(src)
                it.draw()
            }
            Matrix.scaleM(src.modelMatrix, 0, scaleX, scaleY, 1f)

            GLES20.glDisable(GLES20.GL_BLEND)
        }

        // Unbinding after the draw keeps later draws from landing in dst.
        frameBuffer.unbind()
    }
}
