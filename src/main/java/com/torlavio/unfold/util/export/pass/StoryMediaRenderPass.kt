/*
 * Composites one story media element onto the viewport in stages: the media is drawn into a
 * cell-sized texture, then masked, then placed on screen. Unanimated elements go straight to the
 * viewport through a single frame pass. Animated ones pass through a frame pass and an alpha pass
 * into pooled textures, then through either a crop pass or a plain passthrough. The sub-passes
 * keep cached textures and redraw them only when the options report a changed image.
 */
package com.torlavio.unfold.util.export.pass

import android.opengl.Matrix
import android.util.Size
import com.torlavio.unfold.util.export.options.StoryElementFrameOptions
import com.torlavio.unfold.util.export.options.StoryMediaRenderOptions
import com.torlavio.unfold.util.toSizeF
import com.torlavio.unfold.video_engine.gl.GlCanvas
import com.torlavio.unfold.video_engine.gl.drawable.GlDrawable2D
import com.torlavio.unfold.video_engine.gl.drawable.GlTexture
import com.torlavio.unfold.video_engine.renderer.options.PassthroughRenderOptions
import com.torlavio.unfold.video_engine.renderer.options.RenderOptions
import com.torlavio.unfold.video_engine.renderer.pass.AlphaRenderPass
import com.torlavio.unfold.video_engine.renderer.pass.CropTextureRenderPass
import com.torlavio.unfold.video_engine.renderer.pass.FrameRenderPass
import com.torlavio.unfold.video_engine.renderer.pass.GlDrawable2DContent
import com.torlavio.unfold.video_engine.renderer.pass.PassthroughRenderPass
import com.torlavio.unfold.video_engine.renderer.pass.RenderPass

/**
 * Render pass for story media
 */
class StoryMediaRenderPass(
    private val glCanvas: GlCanvas,
    private val viewportSize: Size,
) : RenderPass {

    private val finalPass by lazy {
        PassthroughRenderPass(
            glCanvas = glCanvas,
            viewportSize = viewportSize,
            drawCheckerboard = true,
        )
    }

    private val cropPass by lazy {
        CropTextureRenderPass(
            glCanvas = glCanvas,
            viewportSize = viewportSize,
            drawCheckerboard = true,
        )
    }

    /**
     * Nullable rather than lazy because its checkerboard setting depends on the first render's
     * mask: the checkerboard is drawn only when a mask exists.
     */
    private var fastTrackFramePass: FrameRenderPass? = null

    private val framePass by lazy {
        FrameRenderPass(glCanvas, viewportSize)
    }

    private val alphaPass by lazy {
        AlphaRenderPass(glCanvas, viewportSize)
    }

    private val maskSubPass by lazy {
        StoryMediaMaskRenderPass(
            glCanvas = glCanvas,
        )
    }

    private val mediaCellSubPass by lazy {
        StoryMediaCellRenderPass(
            glCanvas = glCanvas,
        )
    }

    private val passthroughOptions = PassthroughRenderOptions()

    private fun executeAnimationRenderPasses(
        sourceFrameTexture: GlTexture,
        elementOptions: StoryElementFrameOptions,
    ) {
        // Both intermediate textures come from the pool and are recycled at the end, so they are
        // valid only during this call.
        val temporaryTexture = glCanvas.texturePool.obtain(viewportSize)
        val cropRect = elementOptions.cropRect
        // Places the masked cell onto a viewport-sized texture using the element's frame options.
        framePass.render(GlDrawable2DContent(sourceFrameTexture), elementOptions, temporaryTexture)

        val alphaTexture = glCanvas.texturePool.obtain(viewportSize)
        alphaPass.render(GlDrawable2DContent(temporaryTexture), elementOptions, alphaTexture)

        // With a crop rectangle, the crop pass uses the element options to cut the frame;
        // otherwise the alpha result is copied unchanged.
        if (cropRect != null) {
            // Resets the model matrix so the last pass draws the texture untransformed, since the
            // frame pass has already applied the placement.
            Matrix.setIdentityM(alphaTexture.modelMatrix, 0)
            cropPass.render(GlDrawable2DContent(alphaTexture), elementOptions)
        } else {
            Matrix.setIdentityM(alphaTexture.modelMatrix, 0)
            finalPass.render(GlDrawable2DContent(alphaTexture), passthroughOptions)
        }

        glCanvas.texturePool.recycle(temporaryTexture)
        glCanvas.texturePool.recycle(alphaTexture)
    }

    /**
     * Releases the sub-passes and every render pass used for drawing.
     */
    override fun release() {
        // Touching the lazy members here creates any pass not yet used, only to release it.
        maskSubPass.release()
        mediaCellSubPass.release()
        finalPass.release()
        cropPass.release()
        framePass.release()
        alphaPass.release()
        fastTrackFramePass?.release()
        fastTrackFramePass = null
    }

    fun render(src: GlDrawable2D, options: StoryMediaRenderOptions) {
        // Invisible elements skip every stage, so their cached textures are neither created nor
        // refreshed.
        if (!options.isVisible) {
            return
        }

        val frameSize = options.elementFinalFrameSize.toSizeF()
        val elementFrameOptions = options.elementFrameOptions
        val maskOptions = options.maskOptions

        val fastTrackPass = fastTrackFramePass ?: FrameRenderPass(
            glCanvas = glCanvas,
            viewportSize = viewportSize,
            drawCheckerboard = !maskOptions.isMaskEmpty,
        ).also {
            fastTrackFramePass = it
        }

        // Both sub-passes take the same cached-image flag, so an unchanged image reuses the cell
        // texture and the masked texture together.
        val frameTexture = mediaCellSubPass.render(
            src = src,
            frameSize = frameSize,
            frameBackgroundColor = elementFrameOptions.color,
            mediaFrameOptions = options.mediaFrameOptions,
            hasImageChanged = options.hasCachedImageChanged,
        )

        val maskedTexture = maskSubPass.render(
            sourceTexture = frameTexture,
            frameSize = frameSize,
            maskOptions = maskOptions,
            hasImageChanged = options.hasCachedImageChanged,
        )

        // in case of animations we must apply effects
        // and texture frame cropping
        if (elementFrameOptions.isNotAnimated) {
            // An identity matrix leaves the element frame options as the only source of placement
            // for the fast-track pass.
            Matrix.setIdentityM(maskedTexture.modelMatrix, 0)
            fastTrackPass.render(GlDrawable2DContent(maskedTexture), elementFrameOptions)
            return
        }

        executeAnimationRenderPasses(
            sourceFrameTexture = maskedTexture,
            elementOptions = elementFrameOptions,
        )
    }

    override fun render(content: Content, options: RenderOptions, dst: GlTexture?) {
        // Throws ClassCastException if the content or options are of any other type.
        render((content as GlDrawable2DContent).drawable, options as StoryMediaRenderOptions)
    }

}
