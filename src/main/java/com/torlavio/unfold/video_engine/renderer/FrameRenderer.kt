/*
 * Contract for a renderer driven by suspend calls: install with an optional surface, render each
 * frame time, optionally into a texture, then release. Hooks for passes, options, signals and
 * frame requests default to no-ops. The lifespan decides per frame time whether the renderer is
 * alive or can be released, and defaults to unlimited.
 */
package com.torlavio.unfold.video_engine.renderer

import android.os.HandlerThread
import android.view.Surface
import com.torlavio.unfold.video_engine.gl.drawable.GlTexture
import com.torlavio.unfold.video_engine.renderer.options.RenderOptions
import com.torlavio.unfold.video_engine.renderer.pass.RenderPass
import com.torlavio.unfold.video_engine.renderer.signal.RenderSignal
import com.torlavio.unfold.video_engine.util.ResourceLifespan
import kotlin.coroutines.CoroutineContext
import kotlin.time.DurationUnit.MICROSECONDS
import kotlin.time.toDuration

interface FrameRenderer {
    val renderContext: CoroutineContext
    suspend fun install(outputSurface: Surface? = null)
    suspend fun render(frameTimeUs: Long, dstTexture: GlTexture? = null)
    suspend fun release()

    fun attachRenderPass(pass: RenderPass) = Unit
    fun attachRenderOptions(options: RenderOptions) = Unit

    val lifespan: ResourceLifespan
        get() = ResourceLifespan.Unlimited

    /**
     * With a TimeRange ending at 5 s, frame time 5_000_000 µs converts to 5 s and is releasable;
     * Unlimited never is.
     */
    fun canBeReleased(frameTimeUs: Long): Boolean =
        when (val lifespan = lifespan) {
            is ResourceLifespan.Unlimited   -> false
            is ResourceLifespan.TimeRange   -> frameTimeUs.toDuration(MICROSECONDS) >= lifespan.end
        }

    fun isAlive(frameTimeUs: Long): Boolean =
        when (val lifespan = lifespan) {
            is ResourceLifespan.Unlimited   -> true
            is ResourceLifespan.TimeRange   -> (lifespan.start..lifespan.end).contains(frameTimeUs.toDuration(MICROSECONDS))
        }

    suspend fun signal(signal: RenderSignal) = Unit

    suspend fun requestFrame(frameTimeUs: Long) = Unit

    fun hasNewContent(frameTimeUs: Long) : Boolean {
        //  All content is static on first frame and then renderer
        //  must be inactive, unless it has overridden this method.
        return frameTimeUs == 0L
    }

    fun willCreateEGLContext(): Boolean = true

    companion object {
        fun createRenderThread(): HandlerThread {
            return HandlerThread("render-thread").apply { start() }
        }
    }
}
