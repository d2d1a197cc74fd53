/*
 * Fills a rectangle with a solid color as a sub-renderer that owns no EGL context and accepts no
 * output surface. A render pass and ColorRectRenderOptions must be attached before render. Each
 * frame, render stamps the frame time onto the options, sets the shared shape program's color and
 * hands the rectangle to the pass, all on renderContext.
 */
package com.torlavio.unfold.video_engine.renderer

import android.view.Surface
import com.torlavio.unfold.video_engine.gl.GlCanvas
import com.torlavio.unfold.video_engine.gl.drawable.GlRect
import com.torlavio.unfold.video_engine.gl.drawable.GlTexture
import com.torlavio.unfold.video_engine.renderer.options.ColorRectRenderOptions
import com.torlavio.unfold.video_engine.renderer.options.RenderOptions
import com.torlavio.unfold.video_engine.renderer.pass.FrameRenderPass
import com.torlavio.unfold.video_engine.renderer.pass.GlDrawable2DContent
import com.torlavio.unfold.video_engine.renderer.pass.RenderPass
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

internal class ColoredRectangleRenderer(
    private val glCanvas: GlCanvas,
    override val renderContext: CoroutineContext,
    private var renderPass: RenderPass? = null,
    private var renderOptions: ColorRectRenderOptions? = null,
) : FrameRenderer {

    /**
     * Built on first use, which happens inside render on renderContext, not at construction.
     */
    private val backgroundRect by lazy { GlRect() }

    override suspend fun render(frameTimeUs: Long, dstTexture: GlTexture?) = withContext(renderContext) {
        // Throws IllegalArgumentException if no matching options or pass were attached.
        val renderOptions = requireNotNull(renderOptions)

        val renderPass = requireNotNull(renderPass)

        renderOptions.renderTimeUs = frameTimeUs

        glCanvas.glShapeProgram.color = renderOptions.color
        renderPass.render(
            content = GlDrawable2DContent(drawable = backgroundRect),
            options = renderOptions,
            dst = dstTexture
        )
    }

    override fun attachRenderPass(pass: RenderPass) {
        // A pass of another type is ignored, so the previously attached pass stays.
        renderPass = pass as? FrameRenderPass ?: return
    }

    override fun attachRenderOptions(options: RenderOptions) {
        renderOptions = options as? ColorRectRenderOptions ?: return
    }

    override fun willCreateEGLContext(): Boolean = false

    override suspend fun install(outputSurface: Surface?) {
        require(outputSurface == null) {
            "BackgroundRenderer can only be used as a subrenderer for MultiRenderer"
        }
    }

    override suspend fun release() {

    }
}
