/*
 * Draws media into an intermediate texture the size of the cell frame, filled with a background
 * color, and returns that texture for later passes. The frame pass and the texture are created on
 * the first render and reused afterwards, so the frame size and color from the first call stay in
 * effect until release. When the image is unchanged and a render has already happened, the stored
 * texture is returned without drawing.
 */
package com.torlavio.unfold.util.export.pass

import android.util.SizeF
import com.torlavio.unfold.util.toSize
import com.torlavio.unfold.video_engine.gl.GlCanvas
import com.torlavio.unfold.video_engine.gl.drawable.GlDrawable2D
import com.torlavio.unfold.video_engine.gl.drawable.GlTexture
import com.torlavio.unfold.video_engine.renderer.options.FrameRenderOptions
import com.torlavio.unfold.video_engine.renderer.pass.FrameRenderPass

/**
 * Render pass for story media cell (intermediate cell presentation)
 */
class StoryMediaCellRenderPass(
    private val glCanvas: GlCanvas,
) {

    private var mediaCellFramePass: FrameRenderPass? = null

    private var mediaCellTexture: GlTexture? = null

    /**
     * Makes the first call draw even if the caller reports the image as unchanged.
     */
    private var wasRenderedOnce = false

    /**
     * Releases the frame pass and the texture.
     */
    fun release() {
        mediaCellFramePass?.release()
        mediaCellFramePass = null

        mediaCellTexture?.release()
        mediaCellTexture = null
    }

    fun render(
        src: GlDrawable2D,
        frameSize: SizeF,
        frameBackgroundColor: Int,
        mediaFrameOptions: FrameRenderOptions,
        hasImageChanged: Boolean,
    ): GlTexture {
        val frameSizeInt = frameSize.toSize()
        val framePass = mediaCellFramePass ?: FrameRenderPass(
            glCanvas = glCanvas,
            viewportSize = frameSizeInt,
            backgroundColor = frameBackgroundColor,
        ).also {
            mediaCellFramePass = it
        }

        val texture = mediaCellTexture ?: glCanvas.texturePool.obtain(frameSizeInt)
            .also { mediaCellTexture = it }

        if (!hasImageChanged && wasRenderedOnce) {
            return texture
        }

        // Renders into the cached texture rather than the screen, so the result persists across
        // frames.
        framePass.render(src, mediaFrameOptions, texture)
        wasRenderedOnce = true
        return texture
    }
}
