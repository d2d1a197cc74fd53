/*
 * Draws a texture cut to a rectangle with rounded corners, using GlCanvas's crop programs, and
 * blends it over the target by default. The generic render casts its arguments and hands off to
 * the typed overload. That overload rejects a null crop rect, picks the program by texture kind,
 * and then draws either into the currently bound target when dst is null, or into dst through the
 * canvas frame buffer.
 */
package com.torlavio.unfold.video_engine.renderer.pass

import android.opengl.GLES20
import android.util.Size

import com.torlavio.unfold.video_engine.gl.GlCanvas
import com.torlavio.unfold.video_engine.gl.drawable.GlTexture
import com.torlavio.unfold.video_engine.gl.program.withProgram
import com.torlavio.unfold.video_engine.renderer.options.CropRenderOptions
import com.torlavio.unfold.video_engine.renderer.options.RenderOptions
import com.torlavio.unfold.video_engine.renderer.pass.RenderPass.Content

import unnamed.ThrowingHelper

/**
 * Blending defaults to on here, unlike AlphaRenderPass; viewportSize sets the viewport for every
 * draw.
 */
class CropTextureRenderPass(
    private val glCanvas: GlCanvas,
    private val viewportSize: Size,
    private val enableBlending: Boolean = true,
) : RenderPass {

    /**
     * Content must be GlDrawable2DContent holding a GlTexture, and options must be
     * CropRenderOptions; any other type fails with ClassCastException.
     */
    override fun render(content: Content, options: RenderOptions, dst: GlTexture?) {
        val src = (content as GlDrawable2DContent).drawable
        render(src as GlTexture, options as CropRenderOptions, dst)
    }

    fun render(src: GlTexture, options: CropRenderOptions, dst: GlTexture?) = glCanvas.run {
        // The nullable rect is read once into a local, so the smart cast holds for every later
        // use.
        val cropRect = options.cropRect
        // A null crop rect goes to ThrowingHelper.throwIllegalArgument; if that call returns, the
        // pass ends without drawing anything.
        if (cropRect == null) {
            ThrowingHelper.throwIllegalArgument<Unit>("At this point crop rect must never be null")
            return@run
        }
        // src.isExternal picks the external-texture crop program, otherwise the 2D one.
        val program =
            if (src.isExternal) glCropTextureExternalProgram else glCropTexture2dProgram

        // With no destination, the draw goes to whatever framebuffer is currently bound, and the
        // canvas frame buffer is not used.
        if (dst == null) {
            if (!enableBlending) {
                GLES20.glViewport(0, 0, viewportSize.width, viewportSize.height)
                program.withProgram {
                    // The rect's left, bottom, width and height are passed as four floats, and
                    // cornerRadii as given, which is four zeros by default in
                    // SimpleCropRenderOptions.
                    it.injectCropRect(cropRect.left, cropRect.bottom, cropRect.width, cropRect.height)
                    it.injectCornerRadii(options.cornerRadii)
                    it.injectTexture(src)
                    it.draw()
                }
            } else {
                GLES20.glEnable(GLES20.GL_BLEND)
                GLES20.glBlendEquation(GLES20.GL_FUNC_ADD)
                // Premultiplied "over" blending: result = src + dst * (1 - srcAlpha), so fully
                // transparent cropped-out pixels leave dst unchanged.
                GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)

                GLES20.glViewport(0, 0, viewportSize.width, viewportSize.height)
                program.withProgram {
                    it.injectCropRect(cropRect.left, cropRect.bottom, cropRect.width, cropRect.height)
                    it.injectCornerRadii(options.cornerRadii)
                    it.injectTexture(src)
                    it.draw()
                }

                // Blending is turned off again, so later draws do not inherit it.
                GLES20.glDisable(GLES20.GL_BLEND)
            }
            return@run
        }

        // dst is attached to the canvas frame buffer so the cropped draw writes into that texture.
        frameBuffer.bind()
        frameBuffer.attach(dst)

        if (!enableBlending) {
            GLES20.glViewport(0, 0, viewportSize.width, viewportSize.height)
            program.withProgram {
                it.injectCropRect(cropRect.left, cropRect.bottom, cropRect.width, cropRect.height)
                it.injectCornerRadii(options.cornerRadii)
                it.injectTexture(src)
                it.draw()
            }
        } else {
            GLES20.glEnable(GLES20.GL_BLEND)
            GLES20.glBlendEquation(GLES20.GL_FUNC_ADD)
            GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)

            GLES20.glViewport(0, 0, viewportSize.width, viewportSize.height)
            program.withProgram {
                it.injectCropRect(cropRect.left, cropRect.bottom, cropRect.width, cropRect.height)
                it.injectCornerRadii(options.cornerRadii)
                it.injectTexture(src)
                it.draw()
            }

            GLES20.glDisable(GLES20.GL_BLEND)
        }

        // Unbinding after the draw keeps later draws from landing in dst.
        frameBuffer.unbind()
    }
}
