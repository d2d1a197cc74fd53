/*
 * Renders frames from a raw frame stream through a render pass into a destination texture, and can
 * own an EGL context bound to an output surface. install must run before render: it sets up and
 * binds the context when willCreateEGLContext is true, installs the stream and marks the renderer
 * LOADED. Render options and a render pass must be present, from the constructor or an attach
 * call, before render runs. Each suspend entry point switches to renderContext before doing its
 * work.
 */
package com.torlavio.unfold.video_engine.renderer

import android.view.Surface

import com.torlavio.unfold.video_engine.frame_stream.RawFrameStream
import com.torlavio.unfold.video_engine.gl.GlCanvas
import com.torlavio.unfold.video_engine.gl.GlContext
import com.torlavio.unfold.video_engine.gl.drawable.GlTexture
import com.torlavio.unfold.video_engine.renderer.options.CachingRenderOptions
import com.torlavio.unfold.video_engine.renderer.options.RenderOptions
import com.torlavio.unfold.video_engine.renderer.pass.GlDrawable2DContent
import com.torlavio.unfold.video_engine.renderer.pass.RenderPass
import com.torlavio.unfold.video_engine.util.ResourceLifespan
import com.torlavio.unfold.video_engine.util.ResourceState

import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.withContext

class FrameStreamRenderer(
    private val glCanvas: GlCanvas,
    override val renderContext: CoroutineContext,
    private val frameStream: RawFrameStream,
    private val willCreateEGLContext: Boolean = false,
    private var renderPass: RenderPass? = null,
    private var renderOptions: RenderOptions? = null,
) : FrameRenderer {

    /**
     * install proceeds only from UNINITIALIZED and release only from LOADED, so a repeated install
     * does nothing.
     */
    private var resourceState = ResourceState.UNINITIALIZED

    override val lifespan: ResourceLifespan =
        frameStream.lifespan()

    /**
     * Changes in the options count only when this renderer owns its EGL context. For example, with
     * an unchanged stream and willCreateEGLContext false, the result is false.
     */
    override fun hasNewContent(frameTimeUs: Long): Boolean {
        return when {
            frameStream.hasChanged(frameTimeUs.toDuration(DurationUnit.MICROSECONDS)) -> true
            willCreateEGLContext -> renderOptions?.hasNewContent(frameTimeUs) == true
            else -> false
        }
    }

    override fun attachRenderOptions(options: RenderOptions) {
        if (options == null) return
        renderOptions = options
    }

    override fun attachRenderPass(pass: RenderPass) {
        if (pass == null) return
        renderPass = pass
    }

    /**
     * When willCreateEGLContext is true, outputSurface must be non-null, or requireNotNull throws
     * IllegalArgumentException.
     */
    override suspend fun install(outputSurface: Surface?) = withContext(renderContext) {
        if (resourceState != ResourceState.UNINITIALIZED) return@withContext
        if (willCreateEGLContext) {
            glCanvas.installGlContext(
                GlContext(
                    requireNotNull(outputSurface),
                    true
                )
            )
            glCanvas.glContext.makeCurrent()
        }
        frameStream.install()
        resourceState = ResourceState.LOADED
    }

    override suspend fun release() = withContext(renderContext) {
        if (resourceState != ResourceState.LOADED) return@withContext
        frameStream.release()
        // The canvas is released only when this renderer created its context.
        if (willCreateEGLContext) {
            glCanvas.release()
        }
    }

    override suspend fun render(frameTimeUs: Long, dstTexture: GlTexture?) {
        withContext(renderContext) {
            // If either value is missing, requireNotNull throws IllegalArgumentException with this
            // message.
            val renderOptions = requireNotNull(renderOptions) {
                "RenderOptions must be provided at this point"
            }
            val renderPass = requireNotNull(renderPass) {
                "RenderPass must be provided at this point"
            }
            // For example, 33_333 µs becomes 33.333 ms here, and later 33_333_000 ns as the
            // presentation time.
            val frameTime = frameTimeUs.toDuration(DurationUnit.MICROSECONDS)

            val content = frameStream.frameAt(frameTime).content

            // Caching options get their image cache time moved only when the stream reports a
            // change at this time.
            if (renderOptions is CachingRenderOptions) {
                if (frameStream.hasChanged(frameTime)) {
                    renderOptions.updateImageCacheTime(frameTimeUs)
                }
            }


            // Binding the owned context makes the render pass draw to the output surface.
            if (willCreateEGLContext) {
                glCanvas.glContext.makeCurrent()
            }


            renderOptions.renderTimeUs = frameTimeUs

            renderPass.render(GlDrawable2DContent(content), renderOptions, dstTexture)

            if (willCreateEGLContext) {
                // The presentation time is in nanoseconds and must be set before the swap that
                // queues the frame.
                glCanvas.glContext.presentationTime = frameTime.inWholeNanoseconds
                glCanvas.glContext.swapBuffers()
            }
        }
    }

    /**
     * Only positions the stream at this time; the returned frame is discarded.
     */
    override suspend fun requestFrame(frameTimeUs: Long) {
        withContext(renderContext) {
            frameStream.frameAt(frameTimeUs.toDuration(DurationUnit.MICROSECONDS))
        }
    }

    override fun willCreateEGLContext(): Boolean = willCreateEGLContext
}
