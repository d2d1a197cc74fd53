/*
 * Decodes one video track, redraws each decoded frame through the renderer onto the encoder's
 * input surface, and hands the encoded samples to the muxer. setup must run first: it starts the
 * encoder, attaches its input surface to the renderer, then starts the decoder with the renderer's
 * output surface as its target. Each stepPipeline call then works backward through the chain, from
 * encoder output to the muxer, then decoder output to the renderer, then extractor samples into
 * the decoder, using zero timeouts so codec dequeues return at once. End of stream passes from the
 * extractor to the decoder and then to the encoder, and isFinished turns true once the encoder
 * emits its flagged buffer. release stops and frees every part and reports whether any of them
 * threw IllegalStateException.
 */
package com.mellevik.transcoder.transcoder

import android.media.MediaCodec
import android.media.MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED
import android.media.MediaCodec.INFO_OUTPUT_FORMAT_CHANGED
import android.media.MediaCodec.INFO_TRY_AGAIN_LATER
import android.media.MediaFormat
import android.view.Surface
import com.mellevik.transcoder.engine.QueuedMuxer
import com.mellevik.transcoder.renderer.TranscoderRenderer
import com.mellevik.transcoder.video.VideoFrameDropper
import java.io.IOException
import java.nio.ByteBuffer
import unnamed.illegalArgument
import unnamed.illegalState
import unnamed.runtimeError

/**
 * Transcodes the video track of one media source into transcoded video ready for mixing.
 * The video is decoded, processed, then re-encoded in the process.
 *
 * @param extractorFactory  Factory to create extractors for video tracks from the media source
 * @param startOffset       Used to set start point of videos source
 * @param durationUs        Duration after [startOffset] at which the transcode will cease
 * @param shouldApplyRotation Whether to apply rotation as defined by the track format
 * @param outputFormat the desired output format.
 * @param renderer          Rendering for transcoding
 * @param muxer the [com.mellevik.transcoder.engine.QueuedMuxer] to process the transcoded output.
 */
internal class VideoTrackTranscoder(
    private val extractorFactory: MediaTrackExtractorFactory,
    private val startOffset: Long,
    private val durationUs: Long,
    private val shouldApplyRotation : Boolean,
    private val outputFormat: MediaFormat,
    private val renderer: TranscoderRenderer,
    private val muxer: QueuedMuxer
) : TrackTranscoder {

    /**
     * Lazy, so the extractor is created on first use, which is setup reading inputFormat, rather
     * than at construction.
     */
    private val extractorResult by lazy {
        extractorFactory.create(TrackType.Video)
    }
    private val extractor by lazy {
        extractorResult.mediaExtractor
    }

    private val trackIndex by lazy {
        extractorResult.trackIndex
    }

    private var decoder: MediaCodec? = null
    private var encoder: MediaCodec? = null

    private var decoderStarted = false
    private var encoderStarted = false

    /**
     * setup later overwrites the rotation key in this format with 0, so any read after setup sees
     * 0.
     */
    private val inputFormat: MediaFormat by lazy {
        extractor.getTrackFormat(extractorResult.trackIndex)
    }

    /**
     * Set once, from the encoder's INFO_OUTPUT_FORMAT_CHANGED; a second change throws, and
     * drainEncoder refuses to write samples until it is set.
     */
    private var actualOutputFormat: MediaFormat? = null

    /**
     * drainExtractor treats a nonzero value as a sign that output has begun, and only then lets
     * the startOffset + durationUs limit end the stream.
     */
    override var writtenPresentationTimeUs: Long = 0
        private set

    private var isExtractorEOS = false
    private var isDecoderEOS = false
    private var isEncoderEOS = false

    /**
     * Encoder end of stream comes only after the extractor and then the decoder have signalled
     * theirs, so this covers the whole chain.
     */
    override val isFinished: Boolean
        get() = isEncoderEOS

    /**
     * Stays null unless both formats carry a frame rate; with no dropper, every decoded frame that
     * has data is rendered.
     */
    private var frameDropper: VideoFrameDropper? = null

    /**
     * Shared by drainDecoder and drainEncoder; each fills it through dequeueOutputBuffer and reads
     * it before the other runs.
     */
    private val bufferInfo = MediaCodec.BufferInfo()

    override fun getDeterminedFormat(): MediaFormat {
        return actualOutputFormat ?: illegalArgument(
            "getDeterminedFormat() has been called before the output format has been determined"
        )
    }

    /**
     * Setup the transcoder
     */
    override fun setup() {
        // For example, a 60 fps input and a 30 fps output give newDropper(60, 30).
        if (inputFormat.containsKey(MediaFormat.KEY_FRAME_RATE) && outputFormat.containsKey(MediaFormat.KEY_FRAME_RATE)) {
            frameDropper = VideoFrameDropper.newDropper(
                inputFormat.getInteger(MediaFormat.KEY_FRAME_RATE),
                outputFormat.getInteger(MediaFormat.KEY_FRAME_RATE)
            )
        }

        val outputMime =
            outputFormat.getString(MediaFormat.KEY_MIME) ?: illegalArgument("Invalid output format, mime is required")
        val inputMime = inputFormat.getString(MediaFormat.KEY_MIME) ?: illegalArgument("Invalid input format, mime is required")

        // The encoder starts first, so its input surface is attached and made current before the
        // decoder is pointed at renderer.outputSurface().
        try {
            encoder = MediaCodec.createEncoderByType(outputMime)
        } catch (e: IOException) {
            illegalState(e)
        }

        // With rotation on, the output size is swapped where needed and the renderer is given the
        // angle. With rotation off, no rotation is applied, because the decoder's rotation is
        // zeroed below either way.
        if (shouldApplyRotation) {
            adjustOutputFormatForRotation()

            if (inputFormat.containsKey(KEY_ROTATION_DEGREES)) {
                val rotation = inputFormat.getInteger(KEY_ROTATION_DEGREES)
                renderer.withRotation(rotation)
            }
        }

        // Read after any swap, so the renderer gets the rotated size: a 1920x1080 request with a
        // 90-degree input becomes 1080x1920.
        renderer.withSize(outputFormat.getInteger( MediaFormat.KEY_WIDTH), outputFormat.getInteger( MediaFormat.KEY_HEIGHT))

        // MediaCodec requires createInputSurface to follow configure and come before start.
        encoder?.configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        val inputSurface: Surface = encoder!!.createInputSurface()
        renderer.attachInputSurface(inputSurface)

        renderer.makeCurrent()

        encoder?.start()
        encoderStarted = true

        try {
            this.decoder = MediaCodec.createDecoderByType(inputMime)
        } catch (e: IOException) {
            illegalState(e)
        }

        // Zeroed so the decoder does not rotate frames itself when rendering to the surface.
        inputFormat.setInteger(KEY_ROTATION_DEGREES, 0)
        decoder?.configure(inputFormat, renderer.outputSurface(), null, 0)

        decoder?.start()
        decoderStarted = true
    }

    /**
     * Run the transcoding steps. Should be called as long as [isFinished] returns false.
     */
    @Throws(InterruptedException::class)
    override fun stepPipeline(): Boolean {
        // Returns true if any stage moved data or reported a format or buffer change during this
        // step.
        var busy = false
        var status: Int
        // Repeats on both retry and consumed results, so the encoder is drained until it has
        // nothing ready.
        while (drainEncoder(0L).also { status = it } != DRAIN_STATE_NONE) {
            busy = true
        }
        // Repeats only on retry, so at most one decoded frame is handled per step.
        do {
            status = drainDecoder(0L)
            if (status != DRAIN_STATE_NONE) busy = true
        } while (status == DRAIN_STATE_SHOULD_RETRY_IMMEDIATELY)
        // Feeds samples until the decoder has no free input buffer or end of stream is queued.
        while (drainExtractor(0L).also { status = it } != DRAIN_STATE_NONE) busy =
            true

        return busy
    }

    private fun drainExtractor(timeoutUs: Long): Int {
        if (isExtractorEOS) return DRAIN_STATE_NONE
        val decoder = decoder ?: illegalArgument("Decoder hasn't been initialized although transcoding is already in progress")

        val sampleTime = extractor.sampleTime
        val sampleTrackIndex = extractor.sampleTrackIndex

        // A sample from another track returns without advancing the extractor.
        if (sampleTrackIndex >= 0 && sampleTrackIndex != trackIndex) {
            return DRAIN_STATE_NONE
        }
        // End of stream is queued when samples run out or the sample passes the window once output
        // has begun. With startOffset 2_000_000 and durationUs 5_000_000, a sample at 7_100_000
        // ends the stream unread.
        if (sampleTrackIndex < 0 || (sampleTime > (startOffset + durationUs) && writtenPresentationTimeUs > 0)) {
            val eosIndex = decoder.dequeueInputBuffer(timeoutUs)
            // With no free input buffer, isExtractorEOS stays false and the end-of-stream check
            // runs again next step.
            if (eosIndex < 0) return DRAIN_STATE_NONE
            decoder.queueInputBuffer(eosIndex, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
            isExtractorEOS = true
            return DRAIN_STATE_CONSUMED
        }

        val result = decoder.dequeueInputBuffer(timeoutUs)
        if (result < 0) return DRAIN_STATE_NONE

        val buffer: ByteBuffer? = decoder.getInputBuffer(result)
        if (buffer == null) illegalArgument("The decoder was configured incorrectly")

        // sampleTime and flags were read before advance, so they describe the same sample as this
        // data.
        val sampleSize = extractor.readSampleData(buffer, 0)
        val isKeyFrame = (extractor.sampleFlags and MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0

        decoder.queueInputBuffer(
            result,
            0,
            sampleSize,
            sampleTime,
            if (isKeyFrame) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
        )
        extractor.advance()

        return DRAIN_STATE_CONSUMED
    }

    @Throws(InterruptedException::class)
    private fun drainDecoder(timeoutUs: Long): Int {
        if (isDecoderEOS) return DRAIN_STATE_NONE
        val decoder: MediaCodec = decoder ?: illegalArgument("Decoder hasn't been initialized although transcoding is already in progress")
        val encoder: MediaCodec = encoder ?: illegalArgument("Encoder hasn't been initialized although transcoding is already in progress")
        val result: Int = decoder.dequeueOutputBuffer(bufferInfo, timeoutUs)

        // Format and buffer changes make stepPipeline retry at once; TRY_AGAIN_LATER ends decoder
        // work for this step.
        when {
            result == INFO_OUTPUT_FORMAT_CHANGED || result == INFO_OUTPUT_BUFFERS_CHANGED -> return DRAIN_STATE_SHOULD_RETRY_IMMEDIATELY
            result == INFO_TRY_AGAIN_LATER -> {
                // drainExtractor queues an end-of-stream buffer, so the end shows up below as a
                // flagged buffer once the decoder has given out every frame.
                return DRAIN_STATE_NONE
            }
        }

        // With surface input, signalEndOfInputStream is the encoder's end-of-stream signal;
        // zeroing size keeps the flagged buffer from being rendered.
        if ((bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
            encoder.signalEndOfInputStream()
            isDecoderEOS = true
            bufferInfo.size = 0
        }

        // Releasing with true sends the frame to the renderer's surface. The renderer then waits
        // for it, draws it, and stamps the time in nanoseconds (33_366 µs becomes 33_366_000 ns)
        // before swapping it to the encoder.
        val doRender = (bufferInfo.size > 0) && (frameDropper?.shouldRenderFrame(bufferInfo.presentationTimeUs) ?: true)
        decoder.releaseOutputBuffer(result, doRender)
        if (doRender) {
            renderer.awaitNewImage()
            renderer.drawImage(bufferInfo.presentationTimeUs)
            renderer.setPresentationTime(bufferInfo.presentationTimeUs * 1000)
            renderer.swapBuffers()
        }
        return DRAIN_STATE_CONSUMED
    }

    private fun drainEncoder(timeoutUs: Long): Int {
        if (isEncoderEOS) return DRAIN_STATE_NONE

        val encoder: MediaCodec = encoder ?: illegalArgument("Encoder hasn't been initialized although transcoding is already in progress")
        val result: Int = encoder.dequeueOutputBuffer(bufferInfo, timeoutUs)

        when {
            result == INFO_TRY_AGAIN_LATER -> return DRAIN_STATE_NONE
            result == INFO_OUTPUT_BUFFERS_CHANGED -> return DRAIN_STATE_SHOULD_RETRY_IMMEDIATELY
            result == INFO_OUTPUT_FORMAT_CHANGED -> {
                // The format is passed to the muxer once, and the step retries to fetch the next
                // buffer.
                if (actualOutputFormat != null) {
                    runtimeError("Video output format changed twice.")
                }
                actualOutputFormat = encoder.outputFormat
                muxer.setOutputFormat(QueuedMuxer.SampleType.VIDEO, actualOutputFormat!!)
                return DRAIN_STATE_SHOULD_RETRY_IMMEDIATELY
            }
        }

        // A data buffer before the format change is an error.
        actualOutputFormat ?: runtimeError("Could not determine actual output format.")

        if ((bufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
            isEncoderEOS = true
            // Size, offset and time are cleared while the flags are kept, so the flagged end
            // buffer still goes to the muxer with no data.
            bufferInfo.set(0, 0, 0, bufferInfo.flags)
        }
        // Codec config buffers are released unwritten; their data already reaches the muxer inside
        // actualOutputFormat.
        if ((bufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
            encoder.releaseOutputBuffer(result, false)
            return DRAIN_STATE_SHOULD_RETRY_IMMEDIATELY
        }

        val encodedData = encoder.getOutputBuffer(result) ?: illegalArgument("Encoder hasn't been configured correctly or something went wrong internally")
        muxer.writeSampleData(QueuedMuxer.SampleType.VIDEO, encodedData, bufferInfo)
        writtenPresentationTimeUs = bufferInfo.presentationTimeUs

        encoder.releaseOutputBuffer(result, false)
        return DRAIN_STATE_CONSUMED
    }

    /**
     * Changes outputFormat in place. 90 or 270 degrees swap width and height (1280x720 becomes
     * 720x1280), while 0 or 180 keep them. Rotation is then set to 0 so the encoder writes upright
     * frames.
     */
    private fun adjustOutputFormatForRotation() {
        var outputWidth = outputFormat.getInteger(MediaFormat.KEY_WIDTH)
        var outputHeight = outputFormat.getInteger(MediaFormat.KEY_HEIGHT)
        val rotationDegrees = if (inputFormat.containsKey(KEY_ROTATION_DEGREES)) {
            inputFormat.getInteger(KEY_ROTATION_DEGREES)
        } else {
            0
        }

        val shouldFlipDimens = rotationDegrees % 180 != 0


        if (shouldFlipDimens) {
            outputFormat.setInteger(MediaFormat.KEY_WIDTH, outputHeight)
            outputFormat.setInteger(MediaFormat.KEY_HEIGHT, outputWidth)
        } else {
            outputFormat.setInteger(MediaFormat.KEY_WIDTH, outputWidth)
            outputFormat.setInteger(MediaFormat.KEY_HEIGHT, outputHeight)
        }

        outputFormat.setInteger(KEY_ROTATION_DEGREES, 0)
    }

    /**
     * Release all resources used in the transcoder and close out other resources.
     */
    override fun release(): Boolean {
        // Each part has its own try, so a failure in one does not skip the rest; codecs are
        // stopped only if started, and their references are nulled either way.
        var success = true
        renderer.release()
        try {
            if (decoderStarted) decoder?.stop()
            decoder?.release()
        } catch (e: IllegalStateException) {
            success = false
        } finally {
            decoder = null
        }
        try {
            if (encoderStarted) encoder?.stop()
            encoder?.release()
        } catch (e: IllegalStateException) {
            success = false
        } finally {
            encoder = null
        }
        try {
            extractor.release()
        } catch (e: IllegalStateException) {
            success = false
        }

        return success
    }

    companion object {
        /**
         * Same string as MediaFormat.KEY_ROTATION, the rotation key in track and codec formats.
         */
        const val KEY_ROTATION_DEGREES = "rotation-degrees"

        /**
         * NONE means nothing happened, SHOULD_RETRY_IMMEDIATELY means an info event was handled,
         * and CONSUMED means a buffer moved.
         */
        private const val DRAIN_STATE_NONE = 0
        private const val DRAIN_STATE_SHOULD_RETRY_IMMEDIATELY = 1
        private const val DRAIN_STATE_CONSUMED = 2
    }
}
