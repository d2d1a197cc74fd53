/*
 * Serves one still bitmap as frames: install uploads it into a pooled texture on the render thread
 * and frees the source, frameAt hands out that same texture for any time, and release returns the
 * texture to the pool. The state field guards the order: frames need install first, a second
 * install while loaded does nothing, and release acts only on a loaded stream.
 */
package com.torlavio.unfold.video_engine.frame_stream

import android.graphics.Color
import android.opengl.GLES20
import android.util.Size
import com.torlavio.unfold.video_engine.clock.MediaClock
import com.torlavio.unfold.video_engine.gl.GlCanvas
import com.torlavio.unfold.video_engine.gl.drawable.GlTexture
import com.torlavio.unfold.video_engine.gl.eraseColor
import com.torlavio.unfold.video_engine.source.SingleBitmapSource
import com.torlavio.unfold.video_engine.util.ResourceLifespan
import com.torlavio.unfold.video_engine.util.ResourceState
import com.torlavio.unfold.video_engine.util.createClock
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlinx.coroutines.withContext

/**
 * A still image as a frame stream: the bitmap is uploaded into a texture of [frameDimensions] on
 * [install] (on the render thread) and every time answers that texture; it is new only at the
 * first frame read.
 */
class BitmapSourceFrameStream(
    private val glCanvas: GlCanvas,
    private val source: SingleBitmapSource,
    private val renderThreadContext: CoroutineContext,
    private val frameDimensions: Size,
    private val resourceLifespan: ResourceLifespan,
) : RawFrameStream {

    private val uuid = UUID.randomUUID().toString()
    private val clock = resourceLifespan.createClock()
    private var texture: GlTexture? = null
    private var firstFrameTime: Duration? = null
    private var state = ResourceState.UNINITIALIZED

    override fun lifespan(): ResourceLifespan = resourceLifespan

    override fun clock(): MediaClock = clock

    override fun id(): String = uuid

    override fun frameSize(): Size = frameDimensions

    /**
     * True only for the exact time at which frameAt was first called, so the still counts as new
     * once; before any frame is read it is false.
     */
    override fun hasChanged(frameTime: Duration): Boolean = firstFrameTime == frameTime

    override suspend fun frameAt(frameTime: Duration): Frame = withContext(renderThreadContext) {
        // Throws before install or after release, naming the state and the stream id.
        val content = checkNotNull(texture) { "Reading a frame on $state state, stream id: $uuid" }
        if (firstFrameTime == null) firstFrameTime = frameTime
        Frame(content = content, resolution = frameDimensions)
    }

    override suspend fun install() = withContext(renderThreadContext) {
        if (state == ResourceState.LOADED) return@withContext
        val target = glCanvas.texturePool.obtain(frameDimensions)
        // When source.clearGl is set, the texture is erased to transparent before the bitmap goes
        // in.
        if (source.clearGl) glCanvas.eraseColor(target, frameDimensions, Color.TRANSPARENT)
        target.bind()
        target.attachBitmap(source.bitmap)
        // Unbinds the 2D texture so later GL calls on this thread don't change it.
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        source.release()
        texture = target
        state = ResourceState.LOADED
    }

    override suspend fun release() = withContext(renderThreadContext) {
        // Only a loaded stream is released, so a second call, or one before install, does nothing.
        if (state != ResourceState.LOADED) return@withContext
        state = ResourceState.RELEASED
        texture?.let { glCanvas.texturePool.recycle(it) }
        texture = null
        source.release()
    }
}
