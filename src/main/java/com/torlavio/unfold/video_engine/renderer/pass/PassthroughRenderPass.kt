/*
 * Draws a texture or shape unchanged, using the model matrix it already carries, either to the
 * current surface or into a destination texture attached to the canvas frame buffer. The options
 * are ignored. The program is chosen from the drawable's type, and blending, when enabled, is on
 * only for the draw itself.
 */
package com.torlavio.unfold.video_engine.renderer.pass

import android.opengl.GLES20
import android.util.Size

import com.torlavio.unfold.video_engine.gl.GlCanvas
import com.torlavio.unfold.video_engine.gl.drawable.GlDrawable2D
import com.torlavio.unfold.video_engine.gl.drawable.GlTexture
import com.torlavio.unfold.video_engine.gl.program.GlProgram
import com.torlavio.unfold.video_engine.gl.program.GlShapeProgram
import com.torlavio.unfold.video_engine.gl.program.GlSingleTextureProgram
import com.torlavio.unfold.video_engine.gl.program.withProgram
import com.torlavio.unfold.video_engine.renderer.options.RenderOptions

class PassthroughRenderPass(
  private val glCanvas: GlCanvas,
  private val viewportSize: Size,
  private val enableBlending: Boolean = false
) : RenderPass {

  override fun render(content: RenderPass.Content, options: RenderOptions, dst: GlTexture?) {
    val canvas: GlCanvas = glCanvas
    // Content that is not GlDrawable2DContent fails the cast.
    val src: GlDrawable2D = (content as GlDrawable2DContent).drawable
    val shouldUseOESExternalProgram = src is GlTexture && src.isExternal
    val program: GlProgram =
      when {
        // The external-texture check must come before the plain GlTexture case, since both match
        // an external texture.
        shouldUseOESExternalProgram -> canvas.glTextureExternalProgram
        src is GlTexture -> canvas.glTexture2DProgram
        else -> canvas.glShapeProgram
      }

    if (dst == null) {

      if (enableBlending.not()) {
        GLES20.glViewport(0, 0, viewportSize.width, viewportSize.height)
        withProgram(program) {
          drawDrawable(src, program)
        }

      } else {
        GLES20.glEnable(GLES20.GL_BLEND)
        GLES20.glBlendEquation(GLES20.GL_FUNC_ADD)
        if (src is GlTexture) {
          // Premultiplied alpha for textures, straight alpha for shapes.
          GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)
        } else {
          GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)
        }

        GLES20.glViewport(0, 0, viewportSize.width, viewportSize.height)
        withProgram(program) {
          drawDrawable(src, program)
        }
        GLES20.glDisable(GLES20.GL_BLEND)
      }

    } else {
      // Render into frame buffer
      canvas.frameBuffer.bind()
      // Bound and attached before any viewport or draw call so the drawing lands in dst; the
      // unbind at the end returns drawing to the default target.
      canvas.frameBuffer.attach(dst)

      if (enableBlending.not()) {
        GLES20.glViewport(0, 0, viewportSize.width, viewportSize.height)
        withProgram(program) {
          drawDrawable(src, program)
        }

      } else {
        GLES20.glEnable(GLES20.GL_BLEND)
        GLES20.glBlendEquation(GLES20.GL_FUNC_ADD)
        if (src is GlTexture) {
          GLES20.glBlendFunc(GLES20.GL_ONE, GLES20.GL_ONE_MINUS_SRC_ALPHA)
        } else {
          GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA)
        }

        GLES20.glViewport(0, 0, viewportSize.width, viewportSize.height)
        withProgram(program) {
          drawDrawable(src, program)
        }
        GLES20.glDisable(GLES20.GL_BLEND)
      }

      canvas.frameBuffer.unbind()
    }
  }

  /**
   * Keeps the interface's no-op; this pass holds no GL resources of its own.
   */
  override fun release() {
    super.release()
  }

  companion object {
    private fun drawDrawable(drawable: GlDrawable2D, program: GlProgram) {
      when (program) {
        is GlSingleTextureProgram -> {
          // The cast holds because texture programs are chosen only for GlTexture sources; a
          // program of neither type is drawn with nothing injected.
          program.injectTexture(drawable as GlTexture)
        }
        is GlShapeProgram -> {
          program.injectShape(drawable)
        }
      }
      program.draw()
    }
  }
}
