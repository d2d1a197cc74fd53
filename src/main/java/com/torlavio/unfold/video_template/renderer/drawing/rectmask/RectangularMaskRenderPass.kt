/*
 * Draws a source texture clipped to a rectangle, choosing one of two underlying passes on each
 * call. The generic render casts the content and options, and the typed render then reads the crop
 * size. When the crop is narrower or shorter than the viewport, it fits the source's model matrix
 * through FrameRenderPass's helper and draws through a crop pass; otherwise it draws through a
 * plain frame pass. Both passes share the canvas, the viewport, and the flip and blending
 * settings. Each is built only on first use and released only if it was built.
 */
package com.torlavio.unfold.video_template.renderer.drawing.rectmask

import android.util.Size

import com.torlavio.unfold.video_engine.gl.GlCanvas
import com.torlavio.unfold.video_engine.gl.drawable.GlTexture
import com.torlavio.unfold.video_engine.renderer.options.RenderOptions
import com.torlavio.unfold.video_engine.renderer.pass.CropTextureRenderPass
import com.torlavio.unfold.video_engine.renderer.pass.FrameRenderPass
import com.torlavio.unfold.video_engine.renderer.pass.GlDrawable2DContent
import com.torlavio.unfold.video_engine.renderer.pass.RenderPass
import com.torlavio.unfold.video_template.renderer.util.toSize

/**
 * This [RenderPass] implementation is creating the effect
 * of [source] texture appears inside of the [drawable]
 * only in the bounds of it.
 */
internal class RectangularMaskRenderPass(
    val glCanvas: GlCanvas,
    val viewportSize: Size,
    private val enableBlending: Boolean = true,
    private val withFlipY: Boolean = false,
    private val withFlipX: Boolean = false,
    ) : RenderPass {

    /**
     * This is kept as a Lazy object, not only as a delegate, so that release() can check
     * isInitialized() without creating the pass.
     */
    private val cropTextureRenderPassLazy = lazy {
        CropTextureRenderPass(
            glCanvas = glCanvas,
            viewportSize = viewportSize,
            enableBlending = enableBlending,
        )
    }
    private val cropTextureRenderPass: CropTextureRenderPass by cropTextureRenderPassLazy

    private val frameRenderPassLazy = lazy {
        FrameRenderPass(
            glCanvas = glCanvas,
            viewportSize = viewportSize,
            enableBlending = enableBlending,
            withFlipY = withFlipY,
            withFlipX = withFlipX,
        )
    }
    private val frameRenderPass: FrameRenderPass by frameRenderPassLazy

    /**
     * These casts throw ClassCastException unless content is a GlDrawable2DContent wrapping a
     * GlTexture and options are RectangularMaskRenderOptions.
     */
    override fun render(content: RenderPass.Content, options: RenderOptions, destination: GlTexture?) {
        render(
            source = (content as GlDrawable2DContent).drawable as GlTexture,
            options = options as RectangularMaskRenderOptions,
            destination = destination,
        )
    }

    fun render(
        source: GlTexture,
        options: RectangularMaskRenderOptions,
        destination: GlTexture?,
    ) {
        val cropRenderOptions = options.cropRenderOptions
        // A missing crop rect makes the crop equal to the viewport, so that case always takes the
        // frame path below.
        val cropSize: Size = cropRenderOptions.cropRect?.size?.toSize() ?: viewportSize
        // One smaller dimension is enough: with a 1080x1920 viewport, a 1080x1000 crop takes the
        // crop path, but a 1080x1920 crop does not.
        val fitsInViewport: Boolean = cropSize.width < viewportSize.width
                || cropSize.height < viewportSize.height
        // This branch writes into source.modelMatrix itself, using the frame options rather than
        // the crop options, before the crop pass draws with that matrix.
        if (fitsInViewport) {
            // Fit according to crop size.
            FrameRenderPass.prepareMatrixFor(
                dstMatrix = source.modelMatrix,
                options = options.frameRenderOptions,
                viewportSize = viewportSize,
                withFlipY = withFlipY,
                withFlipX = withFlipX,
            )

            // Render according to the matrix above.
            cropTextureRenderPass.render(
                src = source,
                options = options.cropRenderOptions,
                dst = destination,
            )
        }
        else {
            frameRenderPass.render(
                src = source,
                options = options.frameRenderOptions,
                dst = destination,
            )
        }
    }

    override fun release() {
        // Only passes that were already built get released, so release never constructs a pass
        // just to release it.
        if (cropTextureRenderPassLazy.isInitialized()) cropTextureRenderPass.release()
        if (frameRenderPassLazy.isInitialized()) frameRenderPass.release()
        super.release()
    }
}
