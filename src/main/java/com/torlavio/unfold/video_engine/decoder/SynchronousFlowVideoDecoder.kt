/*
 * Decodes video frames on demand: each requested frame time is mapped onto a trimmed, optionally
 * looping part of the source, and the matching sample is decoded onto a Surface. Callers run
 * install(surface), then start(), then pullFrame for each frame time, and finally release(). All
 * of these run on decoderContext, the single handler-thread context, so the extractor, codec and
 * timing fields are only touched there. pullFrame answers straight from lastFrameTime when the
 * last frame still fits; otherwise it seeks, then repeats decodeNextSampleForTime until that
 * returns a Terminate command, which it turns into Render, RepeatPrevious or Error.
 */
package com.torlavio.unfold.video_engine.decoder

import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.view.Surface
import com.torlavio.unfold.video_engine.encoder.TrackType
import com.torlavio.unfold.video_engine.util.HandlerThreadCoroutineScopeHolder
import com.torlavio.unfold.video_engine.util.LinearRetryPolicy
import com.torlavio.unfold.video_engine.util.RetryPolicy
import com.torlavio.unfold.video_engine.util.VideoMetaData
import com.torlavio.unfold.video_engine.util.Videos
import com.torlavio.unfold.video_engine.util.frameRate
import com.torlavio.unfold.video_engine.util.isFinished
import com.torlavio.unfold.video_engine.util.mime
import com.torlavio.unfold.video_engine.util.setDataSource
import com.torlavio.unfold.video_engine.util.trackIndexByType
import com.torlavio.unfold.video_engine.util.unselectAllTracks
import com.torlavio.unfold.video_engine.util.videoMetaDataOf
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.microseconds
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import timber.log.Timber

/**
 * withRetryPolicy wraps each attempt to queue an input sample and each attempt to dequeue an
 * output frame. When preloadedVideoMetadata is given, videoMetaDataOf is never called.
 */
internal class SynchronousFlowVideoDecoder(
    override val configuration: DecoderConfig,
    private val withRetryPolicy: RetryPolicy = LinearRetryPolicy(5),
    private val verbose: Boolean = false,
    private val preloadedVideoMetadata: VideoMetaData? = null
) : VideoDecoder {

    /**
     * Worked numbers: with the 30 fps fallback, one frame lasts 1s / 30 ≈ 33.3ms, and the padded
     * window becomes ≈ 46.7ms. EXPECTED_I_FRAME_INTERVAL is the furthest the requested time may
     * run ahead of the extractor before seekExtractorIfNeeded seeks instead of decoding forward.
     */
    companion object {
        /** Default frame rate passed to [frameRate] */
        private const val MAX_EXPECTED_FRAME_RATE = 30
        /** At least one keyframe per 3 seconds, may be incorrect */
        private val EXPECTED_I_FRAME_INTERVAL = 3.seconds
        /** Padding applied to the approximate frame length */
        private const val APPROX_FRAME_LENGTH_PADDING_FACTOR = 1.4
    }

    /**
     * Continue commands only ever loop inside pullFrame. Terminate commands end that loop and are
     * turned into a FrameResponse. TryAgain comes from pullSample and decodeSample and becomes a
     * retry signal, while DecodeNext is returned from decodeNextSampleForTime.
     */
    private sealed interface Command {
        sealed interface Continue : Command {
            /** External loop decode next frame */
            data object DecodeNext : Continue
            /** Retry the same frame */
            data object TryAgain : Continue
        }

        sealed interface Terminate : Command {
            /** Proceed for external loop */
            data object Proceed : Terminate
            /** Drop the current frame */
            data object Drop : Terminate
        }
    }

    /**
     * Unlike TrimSegment, the duration is never null and offset + duration never goes past the
     * video duration, so playableVideoSegmentEndTime is a real source time.
     */
    private data class DefinedTrimSegment(
        val offset: Duration,
        val duration: Duration
    )

    /**
     * Only used to name the handler thread that backs decoderContext.
     */
    val decoderId: String by lazy { UUID.randomUUID().toString() }
    override val metadata: VideoMetaData by lazy {
        preloadedVideoMetadata ?: videoMetaDataOf(configuration.source)
    }
    /**
     * The first access to decoderContext creates scopeHolder, so the first suspend call creates
     * the decoder thread.
     */
    override val decoderContext: CoroutineContext by lazy { scopeHolder.context }

    /**
     * videoDuration and stableTrimSegment are set on each start(). videoFormat, videoTrackIndex
     * and approxFrameLengthDuration are set as side effects of createExtractor.
     */
    private var videoDuration: Duration = Duration.ZERO
    private lateinit var videoFormat: MediaFormat
    private var videoTrackIndex: Int = -1
    private lateinit var stableTrimSegment: DefinedTrimSegment
    private var approxFrameLengthDuration: Duration = Duration.ZERO

    /**
     * Volatile because release() reads it on the caller's thread before it switches to
     * decoderContext.
     */
    @Volatile
    private var isCodecReleased: Boolean = false
    private var decoder: MediaCodec? = null
    private var decoderSurface: Surface? = null
    private var extractor: MediaExtractor? = null
    /**
     * One BufferInfo is reused by every dequeueOutputBuffer call, so it only holds the most recent
     * output frame.
     */
    private val bufferInfo by lazy { MediaCodec.BufferInfo() }
    private val scopeHolder by lazy { HandlerThreadCoroutineScopeHolder("decoder-$decoderId") }

    /**
     * lastLoopStartTime is the frameTime at which the latest loop wrap happened (0 before any
     * wrap), and asTrimRelativeFrameTime measures from it. lastFrameTime is the last frameTime
     * answered with Render or RepeatPrevious.
     */
    private var lastLoopStartTime: Duration = Duration.ZERO
    private var lastFrameTime: Duration = Duration.ZERO

    /**
     * Converts [TrimSegment] to a defined implementation with [DefinedTrimSegment.duration].
     */
    private fun TrimSegment.asDefined(
        videoDuration: Duration
    ): DefinedTrimSegment {
        // Cases are checked in order, for a 10s video: offset 12s gives (0s, 10s); offset 4s with
        // no duration gives (4s, 6s); offset 4s with duration 8s overshoots and gives (4s, 6s);
        // offset 4s with duration 3s is kept as is.
        return when {
            // Offset beyond the video -> the whole video
            this.offset >= videoDuration -> {
                DefinedTrimSegment(offset = 0.seconds, duration = videoDuration)
            }
            // When no explicit duration -> progress to the end
            this.duration == null -> {
                DefinedTrimSegment(offset = this.offset, duration = videoDuration - this.offset)
            }
            // Patching end duration to a safe value
            this.offset + this.duration > videoDuration -> {
                DefinedTrimSegment(offset = this.offset, duration = videoDuration - this.offset)
            }
            else -> DefinedTrimSegment(offset = this.offset, duration = this.duration)
        }
    }

    /**
     * Turns [frameTime] into a more sensible/valid time relative to the current [stableTrimSegment].
     * Useful to allow decoding frames relative to the loop start.
     */
    private fun asTrimRelativeFrameTime(frameTime: Duration): Duration {
        // Example with trim (2s, 5s) and lastLoopStartTime 7s: frameTime 9s gives 2s + 2s = 4s.
        // frameTime 6s gives relative -1s, and Long.mod by 5s wraps it to 4s, so 6s is returned. A
        // positive relative time is not wrapped, so it can pass the segment end, and
        // tryAdvanceForFrameTime checks for that.
        val relativeToStart = (frameTime - lastLoopStartTime).let { relative ->
            val loopLength = stableTrimSegment.duration
            if (relative < Duration.ZERO && loopLength > Duration.ZERO) {
                relative.inWholeMicroseconds.mod(loopLength.inWholeMicroseconds).microseconds
            } else relative
        }
        return stableTrimSegment.offset + relativeToStart
    }

    /**
     * Across the whole class, we can't guarantee a direct frame hit by requesting given [frameTime].
     * Hence, any estimations are as close as possible.
     */
    private fun MediaExtractor.canRepeatFrame(frameTime: Duration): Boolean {
        // inFrameWindow holds when frameTime lies in [lastFrameTime, lastFrameTime +
        // approxFrameLengthDuration). With 46.7ms, a request at 1030ms after one at 1000ms is in
        // the window, and one at 1050ms is not. Inside the window the previous frame is repeated
        // if the non-looping segment has ended, or if the extractor is already past the requested
        // time and that time lies after the trim offset.
        val inFrameWindow = frameTime >= lastFrameTime && frameTime - lastFrameTime < approxFrameLengthDuration
        val videoEnded = inFrameWindow && isVideoSegmentEnded() && !configuration.loop
        val seekRequired = inFrameWindow && hasReachedFrameTime(frameTime) && asTrimRelativeFrameTime(frameTime) > stableTrimSegment.offset
        return videoEnded || seekRequired
    }

    /**
     * If setDataSource throws, the native extractor is released before the exception is rethrown,
     * so a failed start leaves nothing open. Unselecting every track and then selecting only the
     * video track means readSampleData returns video samples.
     */
    private fun createExtractor(): MediaExtractor {
        return MediaExtractor().apply {
            try {
                setDataSource(configuration.source)
            } catch (e: Throwable) {
                release()
                throw e
            }

            videoTrackIndex = trackIndexByType(TrackType.VIDEO)
            videoFormat = getTrackFormat(videoTrackIndex)

            unselectAllTracks()
            selectTrack(videoTrackIndex)

            val expectedFrameLength = 1.seconds / videoFormat.frameRate(MAX_EXPECTED_FRAME_RATE)
            approxFrameLengthDuration = expectedFrameLength * APPROX_FRAME_LENGTH_PADDING_FACTOR
        }
    }

    /**
     * Steps run in this order: pick a timeout, stop if the segment has ended, queue one input
     * sample, dequeue one output frame, advance the extractor, then decide. The extractor is
     * advanced even when decoding fails, so the next loop pass feeds the following sample.
     */
    private suspend fun decodeNextSampleForTime(frameTime: Duration): Command {
        val extractor = requireNotNull(extractor)
        val sampleTimeBeforeDecode = extractor.sampleTime.microseconds
        // Once the extractor has passed the requested time, the waits block for up to
        // Videos.decoderTimeout. Before that, a zero timeout makes each dequeue a non-blocking
        // poll.
        val decoderTimeout = when (extractor.hasReachedFrameTime(frameTime)) {
            // Any further attempts to decode will result into a timeout
            true -> Videos.decoderTimeout
            // It's expected to keep decoding successfully
            else -> Duration.ZERO
        }
        // Nothing is queued or released here, yet pullFrame still answers Render and records
        // frameTime, so the surface keeps its last frame.
        if (extractor.isVideoSegmentEnded()) {
            if (verbose) Timber.i("EOS, no looping, no seeking -> repeating last frame at $frameTime...")
            return Command.Terminate.Proceed
        }
        // Retry only when input buffer didn't yield an index yet
        val didEnqueue = withRetryPolicy {
            when (pullSample(decoderTimeout)) {
                // Might continue decoding next
                Command.Terminate.Proceed -> RetryPolicy.Signal.Proceed
                else -> RetryPolicy.Signal.Retry
            }
        }
        if (!didEnqueue) {
            if (verbose) Timber.i("Could not enqueue for requested $frameTime, extractor time was: $sampleTimeBeforeDecode, dropping...")
            // The extractor is advanced even when a frame is dropped, so the next request does not
            // retry the same sample. The returned command is ignored.
            tryAdvanceForFrameTime(extractor, frameTime)
            return Command.Terminate.Drop
        }
        // ^ Retry happens only when output buffer didn't yield an index yet
        val didDecode = withRetryPolicy {
            when (decodeSample(decoderTimeout)) {
                Command.Terminate.Proceed -> {
                    // In case we don't retry we'll go for looping next frames
                    RetryPolicy.Signal.Proceed
                }
                else -> RetryPolicy.Signal.Retry
            }
        }
        val currentCommand = tryAdvanceForFrameTime(extractor, frameTime)
        // DecodeNext rather than Drop keeps pullFrame's loop going with the next sample.
        if (!didDecode) {
            if (verbose) Timber.i("Could not decode for requested $frameTime, extractor time was: $sampleTimeBeforeDecode, trying next...")
            return Command.Continue.DecodeNext
        }
        return currentCommand
    }

    /**
     * @return [Command.Terminate.Proceed] if a frame was released to the surface, [Command.Continue.TryAgain] otherwise
     */
    private fun decodeSample(
        timeout: Duration = Videos.decoderTimeout
    ): Command {
        val decoder = checkNotNull(decoder) { "start() wasn't called" }

        val decoderOutputBufferIndex = decoder.dequeueOutputBuffer(
            bufferInfo,
            timeout.inWholeMicroseconds
        )
        if (decoderOutputBufferIndex < 0) {
            // No output buffer is available yet, retry later
            return Command.Continue.TryAgain
        }
        // An end-of-stream output buffer throws IllegalArgumentException here, and that exception
        // leaves pullFrame.
        if (bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
            // End of stream is not expected here
            require(false)
        }

        decoder.releaseOutputBuffer(
            decoderOutputBufferIndex,
            bufferInfo.presentationTimeUs.microseconds.inWholeNanoseconds
        )
        return Command.Terminate.Proceed
    }

    /**
     * The comparison is strict. A requested trim-relative 2.000s with the extractor at 2.033s
     * counts as reached; with the extractor at exactly 2.000s it does not.
     */
    private fun MediaExtractor.hasReachedFrameTime(frameTime: Duration): Boolean {
        val currentSampleTime = sampleTime.microseconds
        return asTrimRelativeFrameTime(frameTime) < currentSampleTime
    }
    /**
     * With trim (2s, 5s), a sample at 7.01s counts as ended even though the file continues.
     */
    private fun MediaExtractor.isVideoSegmentEnded(): Boolean {
        val trimmingEnded = sampleTime.microseconds > playableVideoSegmentEndTime()
        return isFinished() || trimmingEnded
    }

    /**
     * Taking a lambda means the message string is only built when verbose is on.
     */
    private fun logVerbose(msg: () -> String) {
        if (!verbose) return
        Timber.i(msg())
    }

    private fun playableVideoSegmentEndTime(): Duration {
        return stableTrimSegment.run { offset + duration }
    }

    /**
     * Feeds the current extractor sample to the decoder, used for polling.
     * @return [Command.Terminate.Proceed] if the sample was queued, [Command.Continue.TryAgain] otherwise.
     */
    private fun pullSample(
        timeout: Duration = Videos.decoderTimeout
    ): Command {
        val extractor = requireNotNull(extractor) {
            "MediaExtractor was null during decoding, looks like start() call is missing"
        }
        val initialExtractorSampleTime = extractor.sampleTime
        val extractorTrackIndex = extractor.sampleTrackIndex
        val decoder = checkNotNull(decoder) { "start() was not called" }

        // A sample from any other track is never fed to the video decoder; it is reported as
        // TryAgain.
        if (extractorTrackIndex >= 0 && extractorTrackIndex != videoTrackIndex) {
            return Command.Continue.TryAgain
        }

        val decoderInputBufferIndex = decoder.dequeueInputBuffer(timeout.inWholeMicroseconds)
        if (decoderInputBufferIndex < 0) {
            /**
             * Decoder is not ready to receive data yet, let us poll
             */
            return Command.Continue.TryAgain
        }

        val inputBuffer = decoder.getInputBuffer(decoderInputBufferIndex)
        checkNotNull(inputBuffer) { "The decoder was configured incorrectly" }

        val offsetIntoInputBuffer = 0
        val sampleSize = extractor.readSampleData(inputBuffer, offsetIntoInputBuffer)

        val isKeyFrame = extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0
        val decoderFlags = when (isKeyFrame) {
            true -> MediaCodec.BUFFER_FLAG_KEY_FRAME
            else -> 0
        }
        decoder.queueInputBuffer(
            decoderInputBufferIndex,
            offsetIntoInputBuffer,
            sampleSize,
            initialExtractorSampleTime,
            decoderFlags
        )
        return Command.Terminate.Proceed
    }

    /**
     * Seeks the extractor when [frameTime] is behind it, too far ahead of it, or the video segment has ended.
     */
    private fun seekExtractorIfNeeded(frameTime: Duration){
        // Examples with the extractor at 5s: a request mapping to 3s seeks because playback moved
        // backwards. A request mapping to 9s seeks because 9s - 5s = 4s is more than the 3s
        // interval, which saves decoding about 120 frames at 30 fps. SEEK_TO_PREVIOUS_SYNC lands
        // on a keyframe at or before the target, so decoding forward from there reaches the
        // target.
        val extractor = requireNotNull(extractor)
        val trimRelativeTime = asTrimRelativeFrameTime(frameTime)
        val extractorSampleTime = extractor.sampleTime.microseconds
        // Extractor is out of the segment while the requested time is still inside it
        val videoSegmentEnded = extractor.isVideoSegmentEnded() && trimRelativeTime <= playableVideoSegmentEndTime()
        // Seek on backwards scroll
        val seekRequired = trimRelativeTime < extractorSampleTime
        val seekBailout = trimRelativeTime - extractorSampleTime > EXPECTED_I_FRAME_INTERVAL
        if (videoSegmentEnded || seekRequired || seekBailout) {
            logVerbose { "Decoder needed seeking -> MediaExtractor.seekTo($trimRelativeTime)..." }
            extractor.seekTo(
                trimRelativeTime.inWholeMicroseconds,
                MediaExtractor.SEEK_TO_PREVIOUS_SYNC
            )
        }
    }

    /**
     * The order of the checks matters. The end of a non-looping segment is checked first, then the
     * loop wrap, then whether the requested time was reached. The first two cases may only apply
     * when looping is off.
     */
    private fun tryAdvanceForFrameTime(
        extractor: MediaExtractor,
        frameTime: Duration
    ): Command {
        if (!extractor.isFinished()) extractor.advance()
        val videoSegmentEnded = extractor.isVideoSegmentEnded()
        val shouldLookForLastFrame = asTrimRelativeFrameTime(frameTime) > playableVideoSegmentEndTime()
                && !configuration.loop
        when {
            shouldLookForLastFrame && !videoSegmentEnded -> {
                if (verbose) Timber.i("[tryAdvanceForFrameTime] Video segment ended, searching the last frame.")
                return Command.Continue.DecodeNext
            }
            shouldLookForLastFrame -> {
                // We've reached the end of the video & trim offset, stick to the last frame available
                if (verbose) Timber.i("[tryAdvanceForFrameTime] Video segment ended, repeating the last frame.")
                return Command.Terminate.Proceed
            }
            // Example with trim (2s, 5s): the extractor passes 7s while frame 7.03s is requested,
            // so lastLoopStartTime becomes 7.03s and the extractor goes back to 2s. After that,
            // asTrimRelativeFrameTime(7.03s) maps to 2s.
            videoSegmentEnded
                && configuration.loop -> {
                logVerbose { "[advanceExtractorForTime] Video segment ended & looping \u2013 seeking to start of the trim segment..." }
                lastLoopStartTime = frameTime
                extractor.seekTo(stableTrimSegment.offset.inWholeMicroseconds, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
                return Command.Continue.DecodeNext
            }
            extractor.hasReachedFrameTime(frameTime) -> {
                logVerbose { "[advanceExtractorForTime] Extractor reached requested frame time: $frameTime, proceed." }
                return Command.Terminate.Proceed
            }
            else -> {
                logVerbose { "[advanceExtractorForTime] Extractor(${extractor.sampleTime.microseconds}) haven't reached $frameTime, dropping a frame..." }
                return Command.Continue.DecodeNext
            }
        }
    }

    /**
     * Must run before start(), which fails its check when no surface is stored.
     */
    override suspend fun install(surface: Surface) = withContext(decoderContext) {
        decoderSurface = surface
    }

    /**
     * The flow emits commands without end; first() stops collecting at the first Terminate.
     * yield() lets cancellation happen before the blocking decode work starts. When a Drop occurs
     * at frame time 0, there is no earlier frame on the surface to repeat, so Error is returned.
     */
    override suspend fun pullFrame(
        frameTime: Duration,
        timeout: Duration,
    ): VideoDecoder.FrameResponse = withContext(decoderContext) {
        // Shortcut only playing video segment
        val extractor = requireNotNull(extractor)
        if (extractor.canRepeatFrame(frameTime)) {
            lastFrameTime = frameTime
            logVerbose { "Shortcut -> repeating previous frame at $frameTime..." }
            VideoDecoder.FrameResponse.RepeatPrevious
        } else {
            seekExtractorIfNeeded(frameTime)
            yield()
            val currentCommand = flow {
                while (true) emit(decodeNextSampleForTime(frameTime))
            }.first { item ->
                // Skip `Continue` since it's in-loop signal that doesn't escape the decoder
                item is Command.Terminate
            } as Command.Terminate
            when (currentCommand) {
                Command.Terminate.Proceed -> {
                    lastFrameTime = frameTime
                    VideoDecoder.FrameResponse.Render
                }
                Command.Terminate.Drop -> {
                    if (frameTime == 0.seconds) {
                        logVerbose { "`Drop` command at the very first frame, returning `Error`" }
                        VideoDecoder.FrameResponse.Error
                    } else {
                        lastFrameTime = frameTime
                        VideoDecoder.FrameResponse.RepeatPrevious
                    }
                }
            }
        }
    }

    /**
     * Safe to call more than once because of the flag. Each step is wrapped in runCatching, so a
     * failing extractor or codec call is logged and the steps after it still run. The holder is
     * closed only after withContext has returned, so the block finishes on the decoder thread
     * before its holder goes away.
     */
    override suspend fun release() {
        if (isCodecReleased) return
        withContext(decoderContext) {
            isCodecReleased = true
            runCatching { extractor?.release() }.onFailure { Timber.e(it) }
            runCatching { decoder?.stop() }.onFailure { Timber.e(it) }
            runCatching { decoder?.release() }.onFailure { Timber.e(it) }
            decoder = null
            decoderSurface = null
        }
        // Closed after leaving the decoder context
        scopeHolder.close()
    }

    /**
     * start() can be called again while not released. It replaces the extractor and recomputes the
     * trim, and it keeps any existing codec. decoder.reset() returns that codec to the
     * uninitialized state, which configure requires.
     */
    override suspend fun start() = withContext(decoderContext) {
        require(!isCodecReleased) {
            "start() was called in a released state"
        }
        this@SynchronousFlowVideoDecoder.extractor?.release()
        val extractor = createExtractor()
        this@SynchronousFlowVideoDecoder.extractor = extractor

        videoDuration = metadata.durationMillis.milliseconds
        stableTrimSegment = configuration.trim.asDefined(videoDuration)

        val decoder = this@SynchronousFlowVideoDecoder.decoder ?: MediaCodec.createDecoderByType(videoFormat.mime())
        this@SynchronousFlowVideoDecoder.decoder = decoder

        val decoderSurface = checkNotNull(decoderSurface) { "install() was not called" }

        logVerbose { "VideoDecoder#start(), decoder=${decoder.name}" }

        // Since lastLoopStartTime starts at 0, frame time 0 maps to the trim offset, and this seek
        // puts the extractor at the keyframe before it.
        if (stableTrimSegment.offset != Duration.ZERO) extractor.seekTo(
            stableTrimSegment.offset.inWholeMicroseconds,
            // Note, can't land exactly in the offset by a value as placed in [TrimSegment.offset]
            MediaExtractor.SEEK_TO_PREVIOUS_SYNC
        )

        videoFormat.setInteger(MediaFormat.KEY_ROTATION, 0)
        decoder.reset()
        decoder.configure(videoFormat, decoderSurface, null, 0)
        decoder.start()
    }
}
