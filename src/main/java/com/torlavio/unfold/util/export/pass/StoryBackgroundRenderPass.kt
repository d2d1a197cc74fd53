/*
 * Draws a story background image or video texture through one frame pass over a checkerboard,
 * placed by element frame options. The generic RenderPass entry casts its content and options and
 * forwards them to the typed render, which skips invisible elements and rejects drawables that are
 * not textures.
 */
package com.torlavio.unfold.util.export.pass

import android.util.Size
import com.torlavio.unfold.util.export.options.StoryElementFrameOptions
import com.torlavio.unfold.video_engine.gl.GlCanvas
import com.torlavio.unfold.video_engine.gl.drawable.GlDrawable2D
import com.torlavio.unfold.video_engine.gl.drawable.GlTexture
import com.torlavio.unfold.video_engine.renderer.options.RenderOptions
import com.torlavio.unfold.video_engine.renderer.pass.FrameRenderPass
import com.torlavio.unfold.video_engine.renderer.pass.GlDrawable2DContent
import com.torlavio.unfold.video_engine.renderer.pass.RenderPass

/**
 * Render pass for story background
 */
class StoryBackgroundRenderPass(
    private val glCanvas: GlCanvas,
    private val viewportSize: Size,
) : RenderPass {

    private val framePass by lazy {
        FrameRenderPass(glCanvas, viewportSize, drawCheckerboard = true)
    }

    override fun release() {
        // Forces the lazy frame pass, so calling release before any render creates the pass only
        // to free it.
        framePass.release()
    }

    fun render(src: GlDrawable2D, options: StoryElementFrameOptions) {
        if (src is GlTexture) {
            if (!options.isVisible) {
                return
            }
            framePass.render(GlDrawable2DContent(src), options)
        } else {
            throw IllegalArgumentException("StoryBackgroundRenderPass expects GlTexture drawable, it should draw only images/videos")
        }
    }

    override fun render(content: Content, options: RenderOptions, dst: GlTexture?) {
        // The casts throw ClassCastException for any other content or options type.
        render((content as GlDrawable2DContent).drawable, options as StoryElementFrameOptions)
    }

}
