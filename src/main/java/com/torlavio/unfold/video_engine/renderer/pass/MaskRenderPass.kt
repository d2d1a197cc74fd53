/*
 * Draws a texture through a mask, either to the current surface or into a destination texture via
 * the canvas frame buffer. The mask bitmap is built from the options on the first non-empty render
 * and uploaded once into a pooled texture. Both are cached and reused on every later call until
 * release drops them. Each call flips the source's model matrix as configured, optionally enables
 * premultiplied-alpha blending, and draws with the external or 2D mask program matching the source
 * texture.
 */
package com.torlavio.unfold.video_engine.renderer.pass

import android.graphics.Bitmap
import android.opengl.GLES20
import android.opengl.Matrix
import android.util.Size

import com.torlavio.unfold.video_engine.gl.GlCanvas
import com.torlavio.unfold.video_engine.gl.drawable.GlTexture
import com.torlavio.unfold.video_engine.gl.program.GlMaskTextureProgram
import com.torlavio.unfold.video_engine.gl.program.withProgram
import com.torlavio.unfold.video_engine.renderer.options.MaskRenderOptions
import com.torlavio.unfold.video_engine.renderer.options.RenderOptions

class MaskRenderPass(
  private val glCanvas: GlCanvas,
  private val viewportSize: Size,
  private val enableBlending: Boolean = false,
  private val withFlipX: Boolean = false,
  private val withFlipY: Boolean = false
) : RenderPass {

  /**
   * Cached for the pass's lifetime: later changes to the options' mask are not picked up until
   * release clears these.
   */
  private var maskBitmap: Bitmap? = null
  private var maskTexture: GlTexture? = null

  /**
   * Returns the cached texture when present, ignoring frameSize and maskBitmap. Only the first
   * call obtains a frameSize texture from the pool and attaches the bitmap between bind and
   * unbind.
   */
  private fun obtainMaskTexture(
    frameSize: Size,
    maskBitmap: Bitmap
  ): GlTexture = maskTexture
    ?: glCanvas.texturePool.obtain(frameSize).apply {
      instantiateTexture()
      bind()
      attachBitmap(maskBitmap)
      unbind()

    }.also { maskTexture = it }

  override fun render(content: RenderPass.Content, options: RenderOptions, dst: GlTexture?) {
    // Only texture content is accepted; a shape drawable fails the cast.
    val src: GlTexture = (content as GlDrawable2DContent).drawable as GlTexture
    val renderOptions: MaskRenderOptions = options as MaskRenderOptions
    // An empty mask draws nothing, leaving both the surface and dst untouched.
    if (renderOptions.isMaskEmpty) return

    val maskBitmap: Bitmap = maskBitmap ?: renderOptions.createMaskBitmap().also { maskBitmap = it }
    val maskTexture: GlTexture = obtainMaskTexture(viewportSize, maskBitmap)

    val canvas: GlCanvas = glCanvas
    val rotationX = if (withFlipX) -1f else 1f
    val rotationY = if (withFlipY) -1f else 1f

    val maskProgram: GlMaskTextureProgram =
      if (src.isExternal) {
        canvas.glMaskTextureExternalProgram
      } else {
        canvas.glMaskTexture2dProgram
      }

    maskProgram.injectMask(maskTexture)

    if (dst == null) {
      if (enableBlending.not()) {
        // The flip multiplies into the source's existing matrix and is reverted after the draw.
        Matrix.scaleM(src.modelMatrix, 0, rotationX, rotationY, 1f)
        GLES20.glViewport(0, 0, viewportSize.width, viewportSize.height)
        withProgram(maskProgram) {
          drawMaskedTexture(
            texture = src,
            mask = maskTexture,
            program = maskProgram
          )
        }
        Matrix.scaleM(src.modelMatrix, 0, rotationX, rotationY, 1f)

      } else {
        GLES20.glEnable(GLES20.GL_BLEND)
        GLES20.glBlendEquation(GLES20.GL_FUNC_ADD)
        // The source is always a texture here, so only the premultiplied-alpha blend function is
        // used.
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)

        Matrix.scaleM(src.modelMatrix, 0, rotationX, rotationY, 1f)
        GLES20.glViewport(0, 0, viewportSize.width, viewportSize.height)
        withProgram(maskProgram) {
          drawMaskedTexture(
            texture = src,
            mask = maskTexture,
            program = maskProgram
          )
        }
        Matrix.scaleM(src.modelMatrix, 0, rotationX, rotationY, 1f)
        GLES20.glDisable(GLES20.GL_BLEND)
      }

    } else {
      canvas.frameBuffer.bind()
      canvas.frameBuffer.attach(dst)

      if (enableBlending.not()) {
        Matrix.scaleM(src.modelMatrix, 0, rotationX, rotationY, 1f)
        GLES20.glViewport(0, 0, viewportSize.width, viewportSize.height)
        withProgram(maskProgram) {
          drawMaskedTexture(
            texture = src,
            mask = maskTexture,
            program = maskProgram
          )
        }
        Matrix.scaleM(src.modelMatrix, 0, rotationX, rotationY, 1f)

      } else {
        GLES20.glEnable(GLES20.GL_BLEND)
        GLES20.glBlendEquation(GLES20.GL_FUNC_ADD)
        GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)
        Matrix.scaleM(src.modelMatrix, 0, rotationX, rotationY, 1f)
        GLES20.glViewport(0, 0, viewportSize.width, viewportSize.height)
        withProgram(maskProgram) {
          drawMaskedTexture(
            texture = src,
            mask = maskTexture,
            program = maskProgram
          )
        }
        Matrix.scaleM(src.modelMatrix, 0, rotationX, rotationY, 1f)
        GLES20.glDisable(GLES20.GL_BLEND)
      }

      canvas.frameBuffer.unbind()
    }
  }

  /**
   * Releasing the texture, recycling the bitmap and nulling both makes the next render rebuild
   * them from its options.
   */
  override fun release() {
    maskTexture?.release()
    maskTexture = null
    maskBitmap?.recycle()
    maskBitmap = null
  }

  companion object {
    private fun drawMaskedTexture(
      texture: GlTexture,
      mask: GlTexture,
      program: GlMaskTextureProgram
    ) {
      program.injectTexture(texture)
      program.injectMask(mask)
      program.draw()
    }
  }
}
