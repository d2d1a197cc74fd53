/*
 * Decodes the video track of a configured source into an installed Surface, driving MediaCodec in
 * callback mode and turning its callbacks into suspending calls through two one-slot channels. The
 * expected call order is install(surface), then start() to open the extractor and configure the
 * codec, then pullFrame() for each output time, and release() at the end; updateConfiguration()
 * drops the extractor, so start() must run again afterwards. Input callbacks hand free buffer
 * indices to pullSample, and output callbacks render each buffer and signal
 * decodeNextSampleForTime. Requested frame times are shifted by trim offset, track origin and the
 * last loop start and then compared with extractor sample times, which decides whether to decode,
 * repeat the previous frame or seek back for a loop.
 */
package com.torlavio.unfold.video_engine.decoder

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.os.Build
import android.os.HandlerThread
import android.view.Surface
import androidx.core.os.HandlerCompat
import com.torlavio.unfold.video_engine.encoder.MediaCodecCallbackAdapter
import com.torlavio.unfold.video_engine.encoder.TrackType
import com.torlavio.unfold.video_engine.internal.QueueState
import com.torlavio.unfold.video_engine.util.VideoMetaData
import com.torlavio.unfold.video_engine.util.Videos
import com.torlavio.unfold.video_engine.util.isFinished
import com.torlavio.unfold.video_engine.util.setDataSource
import com.torlavio.unfold.video_engine.util.trackIndexByType
import com.torlavio.unfold.video_engine.util.unselectAllTracks
import com.torlavio.unfold.video_engine.util.videoMetaDataOf
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.microseconds
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.yield
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import timber.log.Timber

/**
 * A coroutine-friendly non-blocking video decoder that decodes any given video into a given surface.
 *
 * By default, this decoder is meant to be as asynchronous as possible,
 * and doesn't require the end user to spawn a dedicated thread.
 */
class AsyncFlowVideoDecoder(
    configuration: DecoderConfig,
    context: CoroutineContext? = null
) : VideoDecoder {

    /**
     * Uses the given context, or a dedicated decoder thread when none is given.
     */
    override val decoderContext: CoroutineContext by lazy {
        // The HandlerThread is started only when no context is supplied; its looper backs an async
        // Handler, so posted coroutine resumptions are not held back by sync barriers.
        context ?: decoderThread.run {
            start()
            HandlerCompat.createAsync(looper).asCoroutineDispatcher()
        }
    }

    override var configuration: DecoderConfig = configuration
        private set

    /**
     * Generated once per instance and used to name the decoder thread.
     */
    val decoderId by lazy {
        UUID.randomUUID().toString()
    }

    private var videoTrackIndex = -1
    private var decoder: MediaCodec? = null

    /**
     * Volatile because release() reads it before switching to decoderContext, so the read can
     * happen on another thread.
     */
    @Volatile
    private var isCodecReleased = false
    /**
     * Stays true after updateConfiguration(), so the next start() resumes the flushed codec with
     * setOutputSurface instead of configuring it again.
     */
    private var isCodecConfigured = false
    private var decoderSurface: Surface? = null
    private var extractor: MediaExtractor? = null

    /**
     * Sample time of the first video sample after the track is selected; added to frame times
     * because a track need not start at zero.
     */
    private var videoTrackOrigin = Duration.ZERO
    private var videoDuration = Duration.ZERO
    private var videoFormat: MediaFormat? = null

    /**
     * Raw frame time at which the latest loop restarted; hasEnteredFrameTime subtracts it so frame
     * times can keep growing across loops.
     */
    private var lastLoopStart = Duration.ZERO

    internal val decoderThread by lazy {
        HandlerThread("decoder-$decoderId")
    }

    // By accepting only 1 index at a time, we can safely react only on the last buffer
    private val inputBufferChannel: Channel<Int> by lazy {
        Channel(
            capacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
    }

    /**
     * Capacity 1 with the default SUSPEND policy makes trySend fail while a token is pending, so
     * one token means at least one frame was rendered since the last receive.
     */
    internal val outputBufferLock: Channel<Unit> by lazy {
        Channel(
            capacity = 1
        )
    }

    private val decoderCallback = object : MediaCodecCallbackAdapter() {

        override fun onOutputBufferAvailable(codec: MediaCodec, index: Int, info: MediaCodec.BufferInfo) {
            // Rendering happens before the token is sent, so a waiter resumes only after the frame
            // has been released to the surface.
            submitOutputBufferForRendering(codec, index, info)
            // Token to release the lock
            outputBufferLock.trySend(Unit)
        }

        override fun onInputBufferAvailable(codec: MediaCodec, index: Int) {
            inputBufferChannel.trySend(index)
        }
    }

    /**
     * Runs after an output token arrives: advances the extractor by one sample, then reports
     * CONSUMED when the requested time has been reached or the segment is over, and RETRY_NOW when
     * another sample must be decoded.
     */
    private fun adjustExtractorForTime(frameTime: Duration): QueueState {
        val loop = configuration.loop
        val segment = configuration.trim
        val extractor = requireExtractor()


        // Drops leftovers output buffers + means that the clip is already rendered
        if (frameTime.asTrimRelativeFrameTime() > playableVideoSegmentEndTime() && !loop) {
            // Without looping, each call past the segment end skips one sample, and CONSUMED is
            // returned once the extractor reaches the end.
            extractor.advance()
            return if (!isVideoSegmentEnded(extractor)) {
                QueueState.RETRY_NOW
            } else {
                QueueState.CONSUMED
            }
        }

        extractor.advance()
        val isVideoSegmentEnded = isVideoSegmentEnded(extractor)


        return when {
            // For a loop, the extractor seeks to the sync sample at or before the trim start; with
            // offset 2s and origin 0 the seek goes to 2,000,000 µs.
            isVideoSegmentEnded && loop -> {
                lastLoopStart = frameTime
                extractor.seekTo(
                    (videoTrackOrigin + segment.offset).inWholeMicroseconds,
                    MediaExtractor.SEEK_TO_PREVIOUS_SYNC
                )
                QueueState.RETRY_NOW
            }
            isVideoSegmentEnded -> {
                QueueState.CONSUMED
            }
            hasEnteredFrameTime(
                extractor = extractor,
                frameTime = frameTime
            ) -> {
                QueueState.CONSUMED
            }
            else -> {
                QueueState.RETRY_NOW
            }
        }
    }


    /**
     * Maps a frame time into extractor time; frame 1s with trim offset 2s and origin 0.1s gives
     * 3.1s.
     */
    private fun Duration.asTrimRelativeFrameTime(): Duration {
        return this + configuration.trim.offset + videoTrackOrigin
    }

    /**
     * Feeds one sample into the codec, waits up to timeout for a rendered output, then moves the
     * extractor on.
     */
    private suspend fun decodeNextSampleForTime(
        frameTime: Duration,
        timeout: Duration
    ): QueueState {
        // pullSample answers RETRY_NOW while the current sample belongs to another track, and
        // yield lets other coroutines run between attempts.
        while (pullSample() != QueueState.CONSUMED) {
            yield()
        }
        withTimeout(timeout) {
            outputBufferLock.receive()
        }
        return adjustExtractorForTime(frameTime)
    }

    private fun fillAndEnqueueInputBuffer(
        codec: MediaCodec,
        bufferIndex: Int
    ) {
        val extractor = requireExtractor()

        val samplePresentationTime = extractor.sampleTime
        val inputBuffer = checkNotNull(codec.getInputBuffer(bufferIndex)) {
            "The decoder was configured incorrectly"
        }

        val readSampleBytes = extractor.readSampleData(
            inputBuffer, 0
        )

        // The extractor's sync flag is carried over as BUFFER_FLAG_KEY_FRAME; the sample time
        // becomes the buffer's presentation time.
        codec.queueInputBuffer(
            bufferIndex, 0, readSampleBytes, samplePresentationTime, if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) {
                MediaCodec.BUFFER_FLAG_KEY_FRAME
            } else 0
        )
    }

    /**
     * True once the next sample lies past the requested time measured from the last loop start;
     * with offset 0, origin 0 and lastLoopStart 5s, frame 5.04s is entered when the sample time is
     * above 40 ms.
     */
    private fun hasEnteredFrameTime(
        extractor: MediaExtractor,
        frameTime: Duration
    ): Boolean {
        // Loops support
        val previousLoopTrimstep = frameTime.asTrimRelativeFrameTime() - lastLoopStart
        return previousLoopTrimstep < extractor.sampleTime.microseconds
    }

    private fun inputMime(): String {
        return checkNotNull(videoFormat?.getString(MediaFormat.KEY_MIME)) {
            "Couldn't define mime type"
        }
    }
    private fun isVideoSegmentEnded(extractor: MediaExtractor): Boolean {
        // The segment ends when the extractor has no samples left or the sample time reaches the
        // segment end.
        return extractor.isFinished() || extractor.sampleTime.microseconds >= playableVideoSegmentEndTime()
    }

    /**
     * Without a trim duration the end is videoDuration alone; with offset 1s, origin 0 and
     * duration 3s it is 4s in extractor time.
     */
    private fun playableVideoSegmentEndTime(): Duration {
        val trimDuration = configuration.trim.duration
            ?: return videoDuration

        return configuration.trim.offset + videoTrackOrigin + trimDuration
    }

    private suspend fun pullSample(
        timeout: Duration = Videos.decoderTimeout

    ): QueueState {
        val extractor = requireExtractor()
        // Only a sample from a different track is skipped; a negative index, meaning no sample,
        // still goes on to read.
        val shouldReadFrame = !(extractor.sampleTrackIndex >= 0 && extractor.sampleTrackIndex != videoTrackIndex)
        if (!shouldReadFrame) return QueueState.RETRY_NOW

        val decoder = requireNotNull(decoder)

        // Suspends until the codec reports a free input buffer and throws
        // TimeoutCancellationException after timeout.
        val bufferIndex = withTimeout(timeout) {
            inputBufferChannel.receive()
        }

        fillAndEnqueueInputBuffer(
            codec = decoder,
            bufferIndex = bufferIndex
        )

        return QueueState.CONSUMED
    }

    private fun requireExtractor(): MediaExtractor = requireNotNull(extractor) {
        "MediaExtractor was null during decoding, looks like start() call is missing"
    }

    private fun shouldRepeatFrame(frameTime: Duration): Boolean {
        val extractor = requireNotNull(extractor) {
            "MediaExtractor was null during decoding, looks like start() call is missing"
        }

        // Because && binds tighter than ||, frameTime > ZERO guards only the hasEnteredFrameTime
        // clause; an ended segment without looping always repeats.
        return (isVideoSegmentEnded(extractor) && configuration.loop == false) || hasEnteredFrameTime(
            extractor = extractor,
            frameTime = frameTime
        ) && frameTime > Duration.ZERO
    }

    private fun submitOutputBufferForRendering(
        codec: MediaCodec,
        index: Int,
        info: MediaCodec.BufferInfo
    ) {
        // Throws IllegalArgumentException on the callback path if an end-of-stream buffer arrives;
        // input is queued only with the key-frame flag or 0.
        require((info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) == 0)

        // The presentation time is converted to nanoseconds as the render timestamp, so 33,333 µs
        // becomes 33,333,000 ns.
        codec.releaseOutputBuffer(
            index, info.presentationTimeUs.microseconds.inWholeNanoseconds
        )
    }

    /**
     * Recomputed from the source on every access.
     */
    override val metadata: VideoMetaData
        get() = videoMetaDataOf(configuration.source)

    /**
     * Must run before start(), which fails with "install() was not called" when no surface is
     * stored.
     */
    override suspend fun install(surface: Surface) = withContext(decoderContext) {
        decoderSurface = surface
    }

    override suspend fun pullFrame(
        frameTime: Duration,
        timeout: Duration
    ): VideoDecoder.FrameResponse = withContext(decoderContext) {
        val extractor = requireExtractor()

        // At time zero a sample track index of -1 means the extractor has no selected track yet,
        // so the call is rejected.
        val isStarted = extractor.sampleTrackIndex != -1 || frameTime != Duration.ZERO
        yield()

        require(
            isStarted
        ) {
            "No video track was selected for this decoder, perhaps pullFrame() was called before start()"
        }

        // No new frame is decoded for this time, so the last rendered frame stands.
        if (shouldRepeatFrame(frameTime)) return@withContext VideoDecoder.FrameResponse.RepeatPrevious
        // The outer timeout bounds the whole search, while each inner step reuses the same timeout
        // for its output wait.
        withTimeout(timeout) {
            while (decodeNextSampleForTime(frameTime, timeout) != QueueState.CONSUMED) {
                yield()
            }
        }
        return@withContext VideoDecoder.FrameResponse.Render
    }

    override suspend fun release() {
        // The flag check lets repeated calls return early; each release step below is caught
        // separately so one failure does not skip the rest.
        if (isCodecReleased) return

        withContext(decoderContext) {
            isCodecReleased = true

            try {
                extractor?.release()
            } catch (e: Throwable) {
                Timber.e(e)
            }

            try {
                decoder?.stop()
            } catch (e: Throwable) {
                Timber.e(e)
            }
            try {
                decoder?.release()
            } catch (e: Throwable) {
                Timber.e(e)
            }
            decoder = null
            decoderSurface = null
        }

        // After closing, receive throws and callback trySend calls fail instead of buffering.
        inputBufferChannel.close()
        outputBufferLock.close()
        decoderThread.quit()
        // join blocks the calling thread until the decoder thread finishes.
        decoderThread.join()
    }

    override suspend fun start() = withContext(decoderContext) {
        require(!isCodecReleased) { "start() was called in a released state)" }
        val extractor = MediaExtractor()
        val source = configuration.source

        try {
            extractor.setDataSource(source)
        } catch (e: Throwable) {
            // The extractor is not yet stored in a field, so it is released here before
            // rethrowing.
            extractor.release()
            throw e
        }

        videoTrackIndex = extractor.trackIndexByType(
            type = TrackType.VIDEO
        )

        videoDuration = metadata.durationMillis.milliseconds

        lastLoopStart = Duration.ZERO
        this@AsyncFlowVideoDecoder.extractor = extractor

        val videoFormat = requireNotNull(extractor.getTrackFormat(videoTrackIndex)) {
            "Couldn't get MediaFormat for the video track for this video, decoding is impossible"
        }.also {
            this@AsyncFlowVideoDecoder.videoFormat = it
        }

        configuration.trim.ensureTrimConstraints(
            Videos.minDecodableSegmentDuration,
            videoDuration
        )

        // A codec kept from an earlier start() is reused; a new one is created from the track's
        // MIME type only when none exists.
        val decoder = decoder ?: run {
            MediaCodec.createDecoderByType(inputMime())
                .also {
                    decoder = it
                }
        }

        val surface = decoderSurface ?: error("install() was not called")

        Timber.i("VideoDecoder#start(), decoder=${decoder.name}")

        // With only the video track selected, the sample track index normally matches
        // videoTrackIndex.
        extractor.unselectAllTracks()
        extractor.selectTrack(videoTrackIndex)

        // Read after track selection, so it reflects the first video sample.
        videoTrackOrigin = extractor.sampleTime.microseconds

        val rotation = 0

        videoFormat.setInteger(
            MediaFormat.KEY_ROTATION, rotation
        )

        // The callback must be set before configure for callback mode; after a flush the codec
        // needs start() to resume, and setOutputSurface exists only from API 23.
        if (!isCodecConfigured) {
            decoder.reset()
            decoder.setCallback(decoderCallback)
            decoder.configure(videoFormat, surface, null, 0)
            decoder.start()
            isCodecConfigured = true
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            decoder.setOutputSurface(surface)
            decoder.start()
        } else {
            error("Unsupported flushed state")
        }

        Unit
    }

    /**
     * Once configured, the codec is flushed and the extractor dropped, so pullFrame() fails in
     * requireExtractor until start() is called again.
     */
    suspend fun updateConfiguration(nextConfiguration: DecoderConfig) {
        // Before the first start only nextConfiguration is stored.
        if (!isCodecConfigured) {
            configuration = nextConfiguration
            return
        }
        withContext(decoderContext) {
            decoder?.flush()
            extractor?.release()
            extractor = null
            this@AsyncFlowVideoDecoder.configuration = nextConfiguration
        }
    }
}
