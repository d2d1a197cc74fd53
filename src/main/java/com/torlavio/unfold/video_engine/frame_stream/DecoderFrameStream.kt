package com.torlavio.unfold.video_engine.frame_stream

import android.opengl.GLES20
import android.opengl.Matrix
import android.util.Size
import com.torlavio.unfold.video_engine.clock.MediaClock
import com.torlavio.unfold.video_engine.decoder.DecoderFrameSurface
import com.torlavio.unfold.video_engine.decoder.VideoDecoder
import com.torlavio.unfold.video_engine.decoder.VideoDecoder.FrameResponse
import com.torlavio.unfold.video_engine.gl.GlCanvas
import com.torlavio.unfold.video_engine.gl.drawable.GlTexture
import com.torlavio.unfold.video_engine.gl.program.withProgram
import com.torlavio.unfold.video_engine.internal.adjustForRotation
import com.torlavio.unfold.video_engine.util.ResourceLifespan
import com.torlavio.unfold.video_engine.util.ResourceState
import com.torlavio.unfold.video_engine.util.VideoMetaData
import com.torlavio.unfold.video_engine.util.createClock
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import timber.log.Timber

/**
 * Frame stream backed by a video decoder that decodes into an external texture and copies each
 * frame into a pooled texture sized to frameResolution. All GL work runs on renderContext.
 */
class DecoderFrameStream(
    private val decoder: VideoDecoder,
    private val renderContext: CoroutineContext,
    private val glCanvas: GlCanvas,
    private val lifespan: ResourceLifespan,
    private val clock: MediaClock = lifespan.createClock(),
    private val outResolution: Size? = null,
    private val verbose: Boolean = false,
) : RawFrameStream {

    private lateinit var decoderSurface: DecoderFrameSurface

    private val imageTexture: GlTexture by lazy {
        // External texture target, because the decoder writes its images into it through a
        // surface.
        GlTexture(target = GlTexture.Target.TextureExternal)
    }

    // To ensure that [imageTexture] contains property transform matrix
    // based on rotation, we need to extract internal video rotation. Then, when
    // we copy [imageTexture] to [cacheTexture] we ensure that it
    // is cached with correct height / width and transform matrix
    private val cacheTexture: GlTexture by lazy {
        glCanvas.texturePool.obtain(outResolution = frameResolution)
    }

    // Video internal source metadata containing necessary details regarding
    // video resolution and video rotation.
    private val sourceVideoMetadata: VideoMetaData by lazy {
        decoder.metadata
    }

    // Video internal rotation data. It contains rotation to which
    // we need to transform [imageTexture] to have (0f) rotation.
    private val videoInternalRotation: Float by lazy {
        sourceVideoMetadata.rotation
    }

    // Video internal resolution with respect to video rotation. This value does not
    // represent final frame resolution as it might get scaled - to, for example, the
    // fit canvas resolution.
    private val videoInternalResolution: Size by lazy {
        sourceVideoMetadata.resolution.adjustForRotation(
            angle = sourceVideoMetadata.rotation.toInt()
        )
    }

    /**
     * outResolution, when given, replaces the rotated source size.
     */
    private val frameResolution: Size by lazy {
        outResolution ?: videoInternalResolution
    }

    // To know when the user request frame that was already requested, we need
    // to know what was the last frame time on which [Frame] generated a
    // change on its texture.
    private var lastNewFrameTime: Duration = Duration.INFINITE

    private var resourceState: ResourceState = ResourceState.UNINITIALIZED

    private val uuid by lazy {
        UUID.randomUUID().toString()
    }

    override fun clock(): MediaClock = clock

    override fun lifespan(): ResourceLifespan = lifespan

    override fun frameSize(): Size = frameResolution

    override fun id(): String = uuid

    /**
     * True only for the time of the most recent Render response; lastNewFrameTime starts at
     * INFINITE, so this is false until a frame renders.
     */
    override fun hasChanged(frameTime: Duration): Boolean {
        return lastNewFrameTime == frameTime
    }

    /**
     * Reading requires install first; this throws IllegalStateException before install and after
     * release.
     */
    override suspend fun frameAt(frameTime: Duration): Frame = withContext(renderContext) {
        check(resourceState == ResourceState.LOADED) {
            "Attempting to read frame on $resourceState state on $frameTime frame time, stream id: $uuid"
        }
        // The stream's clock maps the requested time to the decoder's own media time before
        // pulling.
        val decoderFrameTime = clock.convertTime(time = frameTime)
        val frameResponse = decoder.pullFrame(frameTime = decoderFrameTime)

        when (frameResponse) {
            FrameResponse.Render -> {
                if (verbose) {
                    Timber.i("Awaiting and rendering decoded frame at: $frameTime")
                }
                // Waits up to 5 seconds for the decoded image to land in imageTexture before it is
                // copied into the cache.
                decoderSurface.awaitNewImage(timeout = 5.seconds)
                lastNewFrameTime = frameTime
                cacheVideoFrame()
            }

            FrameResponse.RepeatPrevious -> {
                if (verbose) {
                    Timber.i("Repeating the frame at: $frameTime")
                }
            }

            FrameResponse.Error -> {
                if (verbose) {
                    Timber.e("Decoder returned error at frame time: $frameTime")
                }
            }
        }
        // We need to give a change to additional
        // operations on GL thread (e.g. release func.)
        yield()
        // Every branch returns the same cacheTexture, so after RepeatPrevious or Error the caller
        // gets the last image copied on a Render response.
        Frame(
            content = cacheTexture,
            resolution = frameResolution
        )
    }

    override suspend fun install() {
        withContext(renderContext) {
            // Repeated calls return early, so the surface is created and the decoder started once.
            if (resourceState == ResourceState.LOADED) {
                return@withContext
            }
            resourceState = ResourceState.LOADED
            decoderSurface = DecoderFrameSurface(
                externalTexture = imageTexture,
                glCanvas = glCanvas,
            )
            decoder.install(decoderSurface.surface)
            decoder.start()
        }
    }

    override suspend fun release() {
        withContext(renderContext) {
            // Does nothing before install or on a second call.
            if (resourceState != ResourceState.LOADED) {
                return@withContext
            }
            resourceState = ResourceState.RELEASED
            imageTexture.release()
            glCanvas.texturePool.recycle(texture = cacheTexture)
            // Decoder release failures are only logged, so the decoder surface below is still
            // released.
            try {
                decoder.release()
            } catch (t: Throwable) {
                Timber.e(t)
            }
            if (::decoderSurface.isInitialized) {
                decoderSurface.release()
            }
        }
    }

    private fun cacheVideoFrame() {
        when {
            // Drawing through the framebuffer into cacheTexture keeps this frame after
            // imageTexture receives the next decoded image.
            cacheTexture != null -> glCanvas.frameBuffer.apply {
                bind()
                attach(texture = cacheTexture)
                // Viewport matches the cached texture size, so the drawn frame fills it.
                GLES20.glViewport(
                    0, 0,
                    frameResolution.width,
                    frameResolution.height
                )
                // We need to ensure that [imageTexture] is transformed
                // correctly against the rotation of the frame
                Matrix.setIdentityM(imageTexture.modelMatrix, 0)
                // Rotating by the negated source rotation about the z axis undoes it; for example,
                // a 90 degree video gets a -90 degree model matrix.
                Matrix.rotateM(
                    imageTexture.modelMatrix, 0,
                    -videoInternalRotation,
                    0f, 0f, 1f
                )
                withProgram(glCanvas.glTextureExternalProgram) { program ->
                    program.injectTexture(imageTexture)
                    program.draw()
                }
                unbind()
            }

            else -> {
                GLES20.glViewport(
                    0, 0,
                    frameResolution.width,
                    frameResolution.height
                )
                // We need to ensure that [imageTexture] is transformed
                // correctly against the rotation of the frame
                Matrix.setIdentityM(imageTexture.modelMatrix, 0)
                Matrix.rotateM(
                    imageTexture.modelMatrix, 0,
                    -videoInternalRotation,
                    0f, 0f, 1f
                )
                withProgram(glCanvas.glTextureExternalProgram) { program ->
                    program.injectTexture(imageTexture)
                    program.draw()
                }
            }
        }
    }
}
