/*
 * Drives an AVC MediaCodec encoder whose input surface is drawn by a FrameRenderer, and passes the
 * encoded output to a SyncMuxer. install must run before start, and start throws otherwise; start
 * builds the codec and gives its input surface to the renderer. Each advance call steps a
 * presentation clock by one frame and uses enqueueFrame to pick what the renderer should do,
 * launching that work in the caller's scope. When a frame is rendered, advance waits on a one-slot
 * channel that the codec callbacks signal after each output buffer or format change.
 */
package com.torlavio.unfold.video_engine.encoder

import android.media.MediaCodec
import android.media.MediaFormat
import android.view.Surface
import com.torlavio.unfold.video_engine.internal.QueueState
import com.torlavio.unfold.video_engine.renderer.FrameRenderer
import com.torlavio.unfold.video_engine.renderer.signal.ForceDrawSignal
import com.torlavio.unfold.video_engine.util.Videos
import kotlin.time.Duration
import kotlin.time.Duration.Companion.microseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import timber.log.Timber

class VideoTrackEncoder(
    internal val renderer: FrameRenderer,
    private val videoDurationUs: Long,
    /**
     * Sometimes renderer might wait for some ActionSignal in order to
     * advance frame processing, but if some Signal wouldn't come
     * after too long, it will be desired to just force some specified frame
     * (or frame sequence) even if it doesn't contain any new content.
     *
     * This particular attribute configures the least acceptable amount of **unique** frames per second,
     * or, in other words, FPS after frame de-duplication
     */
    private val minFrameRate: Int = MIN_FRAME_RATE,
    private val verbose: Boolean = false,
) : TrackEncoder {
    private var actualOutputFormat: MediaFormat? = null
    private var encoder: MediaCodec? = null
    private var encoderSurfaceHandle: Surface? = null
    private var isEncoderEOS = false
    private var muxer: SyncMuxer? = null
    private var outputFormat: MediaFormat? = null

    /**
     * Lazily read from outputFormat on first use, so it must not be touched before install or it
     * stays at the default. At 30 fps, frameDuration is about 33.33 ms.
     */
    private val fps by lazy { outputFormat?.getInteger(MediaFormat.KEY_FRAME_RATE) ?: Videos.DEFAULT_FPS }
    private val frameDuration: Duration by lazy { 1.seconds / fps }
    /**
     * With the default minFrameRate of 5 this is 200 ms, the longest allowed gap between submitted
     * frames.
     */
    private val minFrameRateInterval: Duration by lazy { 1.seconds / minFrameRate }

    private val videoDuration by lazy { videoDurationUs.microseconds }
    /**
     * Capacity 1 with trySend means several callback events collapse into one pending wakeup, and
     * extra signals are dropped while one is unread.
     */
    internal val bufferWaitingLock by lazy { Channel<Unit>(1) }
    private val codecCallback = object : MediaCodecCallbackAdapter() {

        override fun onOutputBufferAvailable(
            codec: MediaCodec,
            index: Int,
            info: MediaCodec.BufferInfo,
        ) {
            // Runs on the codec's callback thread, not in advance's coroutine.
            submitBuffer(codec, index, info)
            bufferWaitingLock.trySend(Unit)
        }

        override fun onOutputFormatChanged(
            codec: MediaCodec,
            format: MediaFormat,
        ) {
            // Must be stored before any output buffer arrives, since submitBuffer requires it.
            actualOutputFormat = format
            requireMuxer().setOutputFormat(TrackType.VIDEO, format)
            bufferWaitingLock.trySend(Unit)
        }
    }

    private var presentationTime: Duration = Duration.ZERO

    internal var lastSubmittedFrameTime: Duration = Duration.ZERO

    override fun trackType() = TrackType.VIDEO

    override fun presentationTime(): Duration = presentationTime

    /**
     * coroutineScope returns only after the renderer jobs launched by enqueueFrame finish. If no
     * signal arrives in time, withTimeout throws and presentationTime is not advanced.
     */
    override suspend fun advance(timeout: Duration) = coroutineScope {
        if (verbose) {
            Timber.i("advance, presentationTime=$presentationTime")
        }
        val shouldAwaitForBuffer = enqueueFrame(this)
        if (shouldAwaitForBuffer) {
            withTimeout(timeout) { bufferWaitingLock.receive() }
        }
        presentationTime += frameDuration
    }

    override fun isFinished(): Boolean = isEncoderEOS

    /**
     * Releases the renderer first, then stops and releases the codec, logging codec failures
     * instead of throwing. After the channel is closed, trySend fails quietly and receive throws.
     */
    override suspend fun release() {
        renderer.release()
        runCatching { encoder?.stop() }.onFailure { Timber.e(it) }
        runCatching { encoder?.release() }.onFailure { Timber.e(it) }
        encoderSurfaceHandle?.release()
        encoderSurfaceHandle = null
        bufferWaitingLock.close()
        encoder = null
    }

    override suspend fun start() {
        val outputFormat = outputFormat ?: error("start() was called before install()")
        MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)
            .also(::encoder::set)
            .run {
                // Configuring the codec requires this order: callback, configure, input surface,
                // then start.
                reset()
                setCallback(codecCallback)
                configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
                createInputSurface()
                    .also { renderer.install(it) }
                    .also(::encoderSurfaceHandle::set)
                start()
            }
    }

    override fun install(
        syncMuxer: SyncMuxer,
        outputTrackFormat: MediaFormat,
    ) {
        outputFormat = outputTrackFormat
        muxer = syncMuxer
    }

    /**
     * Returns whether advance should wait for codec output. At time zero it only requests frame 0
     * and does not wait. At or after the video duration it signals end of input, and isFinished
     * reports true from then on. Within two frames of the end it forces a render. Example: with a
     * 1 s video at 30 fps, 940 ms + 66.67 ms ≥ 1000 ms, so that step forces a frame.
     */
    private fun enqueueFrame(coroutineScope: CoroutineScope): Boolean {
        val shouldRenderFrame: Boolean
        val currentFrameTime = presentationTime
        when {
            currentFrameTime == Duration.ZERO -> {
                coroutineScope.launch { renderer.requestFrame(0) }
                shouldRenderFrame = false
            }
            currentFrameTime >= videoDuration -> {
                encoder?.signalEndOfInputStream()
                isEncoderEOS = true
                shouldRenderFrame = true
            }
            (currentFrameTime + frameDuration * 2) >= videoDuration -> {
                forceRenderGOPFrameAt(coroutineScope, currentFrameTime)
                shouldRenderFrame = true
            }
            else -> {
                shouldRenderFrame = maybeRenderIntermediateFrame(coroutineScope, currentFrameTime)
            }
        }
        return shouldRenderFrame
    }

    /**
     * Runs on the IO dispatcher. It records the frame as submitted, then forces a draw so the
     * renderer does not wait for new content, and finally requests and renders that same
     * timestamp.
     */
    private fun forceRenderGOPFrameAt(
        coroutineScope: CoroutineScope,
        currentFrameTime: Duration,
    ) {
        coroutineScope.launch(Dispatchers.IO) {
            lastSubmittedFrameTime = currentFrameTime
            renderer.signal(ForceDrawSignal)
            renderer.requestFrame(currentFrameTime.inWholeMicroseconds)
            renderer.render(currentFrameTime.inWholeMicroseconds)
        }
    }

    /**
     * Renders the previous frame slot only if the renderer has new content for it. It also sends a
     * force signal once the gap since the last submitted frame reaches the minimum interval.
     * Example: at 30 fps, with the last frame at 100 ms and current time 300 ms, next is 333.3 ms;
     * the gap of 233.3 ms is at least 200 ms, so a draw is forced.
     */
    private fun maybeRenderIntermediateFrame(
        coroutineScope: CoroutineScope,
        currentFrameTime: Duration,
    ): Boolean {

        val prevFrameTime = currentFrameTime - frameDuration
        val nextFrameTime = currentFrameTime + frameDuration

        // Takes a snapshot so the gap check uses the value from before the launched job updates
        // the field.
        val lastSubmittedFrameTime = lastSubmittedFrameTime // local
        val hasNewContent = renderer.hasNewContent(prevFrameTime.inWholeMicroseconds)
        val shouldForceRenderNextFrame = (nextFrameTime - lastSubmittedFrameTime) >= minFrameRateInterval

        if (verbose) {
            Timber.i("${if (hasNewContent) "Submitted" else "Skipped"} frame at: $prevFrameTime")
        }

        coroutineScope.launch(Dispatchers.IO) {
            if (hasNewContent) {
                this@VideoTrackEncoder.lastSubmittedFrameTime = prevFrameTime
                renderer.render(prevFrameTime.inWholeMicroseconds)
            }

            if (shouldForceRenderNextFrame) {
                renderer.signal(ForceDrawSignal)
            }

            renderer.requestFrame(currentFrameTime.inWholeMicroseconds)
        }

        // A skipped frame returns false, so advance does not wait for a buffer that will never
        // come.
        return hasNewContent
    }

    private fun requireMuxer(): SyncMuxer {
        val muxer = muxer
        requireNotNull(muxer) { "Muxer for some reason wasn't initialized" }
        return muxer
    }

    /**
     * The end-of-stream and codec-config buffers are released without writing, because the config
     * data reaches the muxer through the format. Every other buffer is written and then released.
     * A muxer failure is rethrown together with the buffer's metadata.
     */
    private fun submitBuffer(
        encoder: MediaCodec,
        index: Int,
        bufferInfo: MediaCodec.BufferInfo,
    ): QueueState? {
        requireNotNull(actualOutputFormat) { "Encoder hasn't returned any output format" }
        if ((bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
            encoder.releaseOutputBuffer(index, false)
            return QueueState.CONSUMED
        }

        if ((bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            encoder.releaseOutputBuffer(index, false)
            return QueueState.RETRY_NOW
        }

        return encoder.getOutputBuffer(index)?.let { outputBuf ->
            try {
                requireMuxer().writeSampleData(TrackType.VIDEO, outputBuf, bufferInfo)
            } catch (e: Throwable) {
                throw RuntimeException(
                    """
                    Muxer writing failed. BufferInfo={
                      offset=${bufferInfo.offset},
                      size=${bufferInfo.size},
                      flags=${bufferInfo.flags},
                      presTime=${bufferInfo.presentationTimeUs}
                    }
                    """.trimIndent(),
                    e,
                )
            }
            encoder.releaseOutputBuffer(index, false)
            QueueState.CONSUMED
        } ?: error("Got null buffer from index $index")
    }

    companion object {
        /**
         * Default lower bound on unique frames per second after de-duplication.
         */
        private const val MIN_FRAME_RATE = 5
    }
}
