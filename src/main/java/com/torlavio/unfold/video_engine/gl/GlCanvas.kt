/*
 * Holds one GL context's shared objects: programs are created lazily on first property access and
 * recorded, so release frees only those actually built, then the texture pool, the frame buffer
 * and the context. eraseColor reuses the shared frame buffer to clear a texture to one colour.
 */
package com.torlavio.unfold.video_engine.gl

import android.graphics.Color
import android.opengl.GLES20
import android.util.Size
import androidx.annotation.ColorInt
import com.torlavio.unfold.video_engine.gl.drawable.GlTexture
import com.torlavio.unfold.video_engine.gl.drawable.TexturePool
import com.torlavio.unfold.video_engine.gl.program.GlAlphaTextureProgram
import com.torlavio.unfold.video_engine.gl.program.GlCropTextureProgram
import com.torlavio.unfold.video_engine.gl.program.GlMaskTextureProgram
import com.torlavio.unfold.video_engine.gl.program.GlProgram
import com.torlavio.unfold.video_engine.gl.program.GlShapeProgram
import com.torlavio.unfold.video_engine.gl.program.GlTexture2DProgram
import com.torlavio.unfold.video_engine.gl.program.GlTextureExternalProgram

/**
 * What render passes share on one GL context: the context itself (installed by the renderer that
 * owns the output surface), the texture pool, the frame buffer for drawing into textures, and the
 * programs, each created on first use. [release] frees all of them.
 */
class GlCanvas {

    /**
     * Set from outside through installGlContext; reading it before then throws, which release
     * avoids with its isInitialized check.
     */
    lateinit var glContext: GlContext
        private set

    fun installGlContext(context: GlContext) {
        glContext = context
    }

    val texturePool: TexturePool = TexturePool()

    val frameBuffer: GlFramebufferObject = GlFramebufferObject()

    private val programs: MutableList<GlProgram> = mutableListOf()

    /**
     * Each lazy adds its program to programs when first built, so the list holds the created
     * programs in creation order.
     */
    private fun <P : GlProgram> program(create: () -> P): Lazy<P> = lazy { create().also { programs += it } }

    val glShapeProgram: GlShapeProgram by program { GlShapeProgram() }
    val glTexture2DProgram: GlTexture2DProgram by program { GlTexture2DProgram() }
    val glTextureExternalProgram: GlTextureExternalProgram by program { GlTextureExternalProgram() }
    val glAlphaTexture2dProgram: GlAlphaTextureProgram by program { GlAlphaTextureProgram(isExternalTexture = false) }
    val glAlphaTextureExternalProgram: GlAlphaTextureProgram by program { GlAlphaTextureProgram(isExternalTexture = true) }
    val glCropTexture2dProgram: GlCropTextureProgram by program { GlCropTextureProgram(isExternalTexture = false) }
    val glCropTextureExternalProgram: GlCropTextureProgram by program { GlCropTextureProgram(isExternalTexture = true) }
    val glMaskTexture2dProgram: GlMaskTextureProgram by program { GlMaskTextureProgram(isExternalTexture = false) }
    val glMaskTextureExternalProgram: GlMaskTextureProgram by program { GlMaskTextureProgram(isExternalTexture = true) }

    /**
     * Programs go first, then textures and the frame buffer, and the context last, so those GL
     * deletions run while the context still exists.
     */
    fun release() {
        programs.forEach { it.release() }
        programs.clear()
        texturePool.release()
        frameBuffer.release()
        if (::glContext.isInitialized) glContext.release()
    }
}

/**
 * Fills [texture] (of [canvasSize]) with [color] through the canvas frame buffer.
 */
fun GlCanvas.eraseColor(texture: GlTexture, canvasSize: Size, @ColorInt color: Int) {
    // Binding the canvas frame buffer and attaching the texture sends the clear into the texture
    // instead of the current surface; unbinding afterwards returns later draws to the default
    // target.
    frameBuffer.bind()
    frameBuffer.attach(texture)
    GLES20.glViewport(0, 0, canvasSize.width, canvasSize.height)
    // Each channel is scaled from 0 to 255 down to 0 to 1; an alpha of 128 gives about 0.502.
    GLES20.glClearColor(
        Color.red(color) / 255f,
        Color.green(color) / 255f,
        Color.blue(color) / 255f,
        Color.alpha(color) / 255f
    )
    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
    frameBuffer.unbind()
}

/**
 * Without its own JVM name this function would clash with the extension above, which compiles to
 * the same static eraseColor(GlCanvas, GlTexture, Size, int) signature.
 */
@JvmName("eraseColorOf")
fun eraseColor(glCanvas: GlCanvas, texture: GlTexture, canvasSize: Size, @ColorInt color: Int) =
    glCanvas.eraseColor(texture, canvasSize, color)
