/*
 * Applies an element's mask to a cell texture, writing into its own frame-sized texture, and
 * returns either that texture or the input. With an empty mask the source passes straight through
 * and nothing is created. The mask pass and target texture are made once and kept until release;
 * later calls reuse them and skip drawing when no image change is reported.
 */
package com.torlavio.unfold.util.export.pass

import android.util.SizeF
import com.torlavio.unfold.util.toSize
import com.torlavio.unfold.video_engine.gl.GlCanvas
import com.torlavio.unfold.video_engine.gl.drawable.GlTexture
import com.torlavio.unfold.video_engine.renderer.options.MaskRenderOptions
import com.torlavio.unfold.video_engine.renderer.pass.GlDrawable2DContent
import com.torlavio.unfold.video_engine.renderer.pass.MaskRenderPass

/**
 * Render pass for story media mask
 */
class StoryMediaMaskRenderPass(
    private val glCanvas: GlCanvas,
) {
    private var maskPass: MaskRenderPass? = null

    private var maskedCellTexture: GlTexture? = null

    fun release() {
        maskPass?.release()
        maskPass = null

        maskedCellTexture?.release()
        maskedCellTexture = null
    }

    fun render(
        sourceTexture: GlTexture,
        frameSize: SizeF,
        maskOptions: MaskRenderOptions,
        hasImageChanged: Boolean,
    ): GlTexture {
        if (maskOptions.isMaskEmpty) {
            // The result may be the source texture itself, which stays owned by the pass that
            // produced it.
            return sourceTexture
        }

        val frameSizeInt = frameSize.toSize()

        // Sized from the first call's frame size; later calls reuse it at that size.
        val pass = maskPass ?: MaskRenderPass(
            glCanvas = glCanvas,
            viewportSize = frameSizeInt,
        ).also { maskPass = it }

        val isNewTexture = maskedCellTexture == null
        val texture = maskedCellTexture ?: glCanvas.texturePool.obtain(frameSizeInt)
            .also { maskedCellTexture = it }

        // A freshly obtained texture is always filled on its first call, whatever hasImageChanged
        // says.
        if (!hasImageChanged && !isNewTexture) {
            return texture
        }

        pass.render(
            GlDrawable2DContent(sourceTexture),
            maskOptions,
            texture,
        )

        return texture
    }
}
