/*
 * Draws one texture or shape into a viewport-sized target: the current surface when dst is null,
 * otherwise dst attached to the canvas's shared frame buffer. Each call first rewrites the
 * drawable's model matrix from the frame options, placing it in the frame rectangle with the given
 * rotation and flips. It then optionally paints a background rectangle and draws the drawable with
 * a program chosen by the drawable's type. When blending is enabled, it is turned on only for the
 * call.
 */
package com.torlavio.unfold.video_engine.renderer.pass

import android.graphics.Color
import android.graphics.RectF
import android.opengl.GLES20
import android.opengl.Matrix
import android.util.Size

import com.torlavio.unfold.video_engine.gl.GlCanvas
import com.torlavio.unfold.video_engine.gl.drawable.GlDrawable2D
import com.torlavio.unfold.video_engine.gl.drawable.GlRect
import com.torlavio.unfold.video_engine.gl.drawable.GlTexture
import com.torlavio.unfold.video_engine.gl.program.GlProgram
import com.torlavio.unfold.video_engine.gl.program.GlShapeProgram
import com.torlavio.unfold.video_engine.gl.program.GlSingleTextureProgram
import com.torlavio.unfold.video_engine.gl.program.withProgram
import com.torlavio.unfold.video_engine.renderer.options.FrameRenderOptions
import com.torlavio.unfold.video_engine.renderer.options.RenderOptions

class FrameRenderPass(
  private val glCanvas: GlCanvas,
  private val viewportSize: Size,
  private val enableBlending: Boolean = false,
  private val withFlipX: Boolean = false,
  private val withFlipY: Boolean = false,
  private val backgroundColor: Int? = null
) : RenderPass {

  /**
   * Created on the first background draw and reused after that; the companion's drawBackgroundRect
   * reaches it through the instance.
   */
  private val backgroundColorRect: GlRect by lazy { createBackgroundColorRect() }

  /**
   * Draw [src] content onto [dst] GlTexture according to the [options] configuration
   */
  fun render(src: GlDrawable2D, options: FrameRenderOptions, dst: GlTexture?) {
    val glCanvas = this.glCanvas
    // A configured color always wins. Without one, drawing into a texture still lays down a
    // transparent rectangle first, while drawing to the surface paints no background.
    val backgroundColor = backgroundColor ?: if (dst == null) null else Color.TRANSPARENT
    val isSrcTexture = src is GlTexture
    val shouldUseOESExternalProgram = src is GlTexture && src.isExternal
    // External textures need their own program, so that check comes before the plain texture case;
    // anything that is not a texture is drawn as a shape.
    val program: GlProgram =
      when {
        shouldUseOESExternalProgram -> glCanvas.glTextureExternalProgram
        isSrcTexture -> glCanvas.glTexture2DProgram
        else -> glCanvas.glShapeProgram
      }

    // Apply matrix changes from rendering options to target src drawable
    prepareMatrixFor(
      dstMatrix = src.modelMatrix,
      options = options,
      viewportSize = viewportSize,
      withFlipX = withFlipX,
      withFlipY = withFlipY
    )

    if (dst == null) {

      if (enableBlending.not()) {
        GLES20.glViewport(0, 0, viewportSize.width, viewportSize.height)

        // Drawn before the drawable so the drawable lands on top; with blending off, the
        // rectangle's pixels replace what the target held.
        backgroundColor?.let { bgColor ->
          glCanvas.glShapeProgram.setColor(bgColor)
          withProgram(glCanvas.glShapeProgram) { shapeProgram ->
            drawBackgroundRect(this@FrameRenderPass, shapeProgram)
          }
        }

        withProgram(program) {
          drawDrawable(src, program)
        }

      } else {
        GLES20.glEnable(GLES20.GL_BLEND)
        GLES20.glBlendEquation(GLES20.GL_FUNC_ADD)
        if (isSrcTexture) {
          // Textures are blended as premultiplied alpha (source factor one), shapes as straight
          // alpha (source factor source alpha).
          GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)
        } else {
          GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)
        }
        GLES20.glViewport(0, 0, viewportSize.width, viewportSize.height)

        backgroundColor?.let { bgColor ->
          glCanvas.glShapeProgram.setColor(bgColor)
          withProgram(glCanvas.glShapeProgram) { shapeProgram ->
            drawBackgroundRect(this@FrameRenderPass, shapeProgram)
          }
        }

        withProgram(program) {
          drawDrawable(src, program)
        }

        // Switched off again so blending does not carry into later passes on the same GL context.
        GLES20.glDisable(GLES20.GL_BLEND)
      }

    } else {
      // Render into frame buffer
      glCanvas.frameBuffer.bind()
      // Must come before the viewport and draws so they land in dst; the unbind at the end returns
      // later drawing to the default target.
      glCanvas.frameBuffer.attach(dst)

      if (enableBlending.not()) {

        GLES20.glViewport(0, 0, viewportSize.width, viewportSize.height)

        backgroundColor?.let { bgColor ->
          glCanvas.glShapeProgram.setColor(bgColor)
          withProgram(glCanvas.glShapeProgram) { shapeProgram ->
            drawBackgroundRect(this@FrameRenderPass, shapeProgram)
          }
        }

        withProgram(program) {
          drawDrawable(src, program)
        }

      } else {
        GLES20.glEnable(GLES20.GL_BLEND)
        GLES20.glBlendEquation(GLES20.GL_FUNC_ADD)
        if (isSrcTexture) {
          GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)
        } else {
          GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)
        }

        GLES20.glViewport(0, 0, viewportSize.width, viewportSize.height)

        backgroundColor?.let { bgColor ->
          glCanvas.glShapeProgram.setColor(bgColor)
          withProgram(glCanvas.glShapeProgram) { shapeProgram ->
            drawBackgroundRect(this@FrameRenderPass, shapeProgram)
          }
        }

        withProgram(program) {
          drawDrawable(src, program)
        }

        GLES20.glDisable(GLES20.GL_BLEND)
      }

      glCanvas.frameBuffer.unbind()
    }
  }

  override fun render(content: RenderPass.Content, options: RenderOptions, dst: GlTexture?) {
    // Any other content or options type fails the cast with a ClassCastException.
    val drawable: GlDrawable2D = (content as GlDrawable2DContent).drawable
    render(drawable, options as FrameRenderOptions, dst)
  }

  override fun release() {
    super.release()
  }

  companion object {
    /**
     * Starts from identity, so any earlier transform on dstMatrix is discarded.
     * android.opengl.Matrix post-multiplies, so vertices take the steps bottom-up: scaled to the
     * frame size and flipped, stretched by the aspect ratio, rotated by frameRotation degrees
     * about z, squeezed back, then translated. Stretching around the rotation keeps it unskewed in
     * a non-square viewport.
     */
    fun prepareMatrixFor(
      dstMatrix: FloatArray,
      options: FrameRenderOptions,
      viewportSize: Size,
      withFlipX: Boolean = false,
      withFlipY: Boolean = false
    ) {
      val width: Int = viewportSize.width
      val height: Int = viewportSize.height
      val previewRect: RectF = options.frameRect

      val scaleX: Float = previewRect.width() / width.toFloat()
      val scaleY: Float = previewRect.height() / height.toFloat()

      val horizontalMargin: Float = (width - previewRect.width()) / 2f
      val verticalMargin: Float = (height - previewRect.height()) / 2f

      val aspectRatio = width / height.toFloat()

      val start =
        if (withFlipX) width - previewRect.right else previewRect.left

      // GL's y axis points up, so the vertical offset is measured from the bottom edge; each flip
      // uses the mirrored edge instead.
      val end =
        if (withFlipY) previewRect.top else height - previewRect.bottom

      // Example: viewport 1080x1920 and frameRect (0, 0, 540, 960) give scale 0.5, margins 270 and
      // 480, start 0 and end 960. The translation (-0.5, 0.5) then moves the centered half-size
      // drawable into the top-left quadrant of clip space.
      val percentageTopLeftX = ((start - horizontalMargin) / width) * 2f
      val percentageTopLeftY = ((end - verticalMargin) / height) * 2f

      val flipX = if (withFlipX) -1 else 1
      val flipY = if (withFlipY) -1 else 1

      Matrix.setIdentityM(dstMatrix, 0)
      Matrix.translateM(dstMatrix, 0, percentageTopLeftX, percentageTopLeftY, 0f)
      Matrix.scaleM(dstMatrix, 0, 1f / aspectRatio, 1f, 1f)
      Matrix.rotateM(dstMatrix, 0, options.frameRotation, 0f, 0f, 1f)
      Matrix.scaleM(dstMatrix, 0, aspectRatio, 1f, 1f)
      Matrix.scaleM(dstMatrix, 0, scaleX * flipX, scaleY * flipY, 1f)
    }

    private fun drawDrawable(drawable: GlDrawable2D, program: GlProgram) {
      when (program) {
        is GlSingleTextureProgram -> {
          // The cast holds because render picks a texture program only for a GlTexture source; a
          // program of neither type draws with nothing injected.
          program.injectTexture(drawable as GlTexture)
        }
        is GlShapeProgram -> {
          program.injectShape(drawable)
        }
      }
      program.draw()
    }

    private fun drawBackgroundRect(
      pass: FrameRenderPass,
      program: GlShapeProgram,
    ) = pass.apply {
      program.injectShape(backgroundColorRect)
      program.draw()
    }

    private fun createBackgroundColorRect() = GlRect()
  }

}
