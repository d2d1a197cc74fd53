/*
 * export wraps transcode in a flow. transcode runs on the IO dispatcher and reports progress
 * through a callback, and an exception it or the gallery copy throws ends the flow as a Completed
 * carrying that error. transcode chains MediaExtractor, decoder, CropFrameSurface (a
 * SurfaceTexture drawn with GL), the encoder's input surface and MediaMuxer, then appends the
 * audio samples once the video track has ended. The GL context built on the encoder surface must
 * be current on the calling thread before CropFrameSurface is made and for every draw, so the
 * whole pipeline runs on one thread. computeOutputMediaSize and uprightToCoded turn the upright
 * crop into the encoder size and the rectangle inside the decoded frame.
 */
package com.torlavio.unfold.ui.cropmediaview.export

import android.content.Context
import android.graphics.RectF
import android.graphics.SurfaceTexture
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.Surface
import com.torlavio.unfold.export.helper.GalleryHelper
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.video_engine.gl.GlContext
import dagger.hilt.android.qualifiers.ApplicationContext
import java.nio.ByteBuffer
import java.nio.ByteOrder
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Crops an H.264 MP4 export from a video. cropArea holds fractions (0..1) of the upright video.
 * The frames are decoded onto a texture, the crop is drawn into the encoder's input surface at
 * the output size (kept within the requirements), and the rotation stays a container hint; the
 * audio track is copied as it is. The video is cut at the required maximum duration and frames
 * closer than the maximum frame rate allows are dropped.
 */
class CropVideoExporter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatchers: CoroutineDispatchers,
) : CropMediaExporter {

    /**
     * Extension of the written files; the muxer is always created for MPEG-4 output whatever the
     * path says.
     */
    override val exportFileFormat = "mp4"

    /**
     * Timber.tag applies only to the next log call, so this is a getter that re-tags before every
     * use.
     */
    private val logger: Timber.Tree
        get() = Timber.tag("CropVideoExporter")

    /**
     * Emits Exporting values while frames are written, then Exporting(1f) and Completed() once the
     * file and any gallery copy are done. An exception upstream ends the flow with
     * Completed(exception) instead, so collectors receive errors as values.
     */
    override fun export(
        originalFilePath: String,
        outputFilePath: String,
        requirements: MediaRequirements,
        cropArea: RectF,
        copyToGallery: Boolean,
    ): Flow<CropMediaExportInfo> =
        channelFlow {
            logger.d("Starting video crop export for file $originalFilePath")
            // The codecs and the GL context belong to one thread, so the transcode runs without
            // suspending and reports its progress through trySend.
            withContext(dispatchers.io) {
                // trySend does not suspend; when the channel's buffer is full a progress value is
                // dropped rather than stalling the codecs.
                transcode(originalFilePath, outputFilePath, requirements, cropArea) { progress ->
                    trySend(CropMediaExportInfo.Exporting(progress))
                }
                // Runs only after transcode has returned normally, by which point the muxer has
                // been stopped and the file is complete.
                if (copyToGallery) GalleryHelper.saveMediaToGallery(context, outputFilePath)
            }
            // Progress from the muxer loop is capped at 0.95, so 1 is first reported here, after
            // any gallery copy.
            send(CropMediaExportInfo.Exporting(1f))
            send(CropMediaExportInfo.Completed())
            logger.d("Cropped video exported to $outputFilePath")
        }.catch { exception ->
            emit(CropMediaExportInfo.Completed(exception))
            logger.e(exception, "Error on cropping video: ${exception.message}")
        }

    private fun transcode(
        originalFilePath: String,
        outputFilePath: String,
        requirements: MediaRequirements,
        cropArea: RectF,
        onProgress: (Float) -> Unit,
    ) {
        // Declared nullable outside try so the finally block releases only what was created before
        // a failure.
        var extractor: MediaExtractor? = null
        var audioExtractor: MediaExtractor? = null
        var encoder: MediaCodec? = null
        var glContext: GlContext? = null
        var frameSurface: CropFrameSurface? = null
        var decoder: MediaCodec? = null
        var muxer: MediaMuxer? = null
        try {
            extractor = MediaExtractor()
            extractor.setDataSource(originalFilePath)
            val videoTrack = findTrack(extractor, "video/") ?: error("No video track in $originalFilePath")
            val inputFormat = extractor.getTrackFormat(videoTrack)
            extractor.selectTrack(videoTrack)
            // Defaults to 0 when absent; 90 and 270 swap width and height below, while 180 only
            // mirrors the crop in uprightToCoded.
            val rotation = inputFormat.intOrNull(MediaFormat.KEY_ROTATION) ?: 0
            val codedSize = Size(inputFormat.getInteger(MediaFormat.KEY_WIDTH), inputFormat.getInteger(MediaFormat.KEY_HEIGHT))
            // Example: a 1920x1080 coded frame with rotation 90 is 1080x1920 upright; the output
            // size is computed upright and then swapped back so the encoder works in coded
            // orientation.
            val uprightSize = if (rotation == 90 || rotation == 270) Size(codedSize.height, codedSize.width) else codedSize
            val outputUprightSize = computeOutputMediaSize(uprightSize, requirements, cropArea)
            val outputCodedSize =
                if (rotation == 90 || rotation == 270) Size(outputUprightSize.height, outputUprightSize.width) else outputUprightSize
            val codedCrop = uprightToCoded(cropArea, rotation)
            val durationUs = inputFormat.longOrNull(MediaFormat.KEY_DURATION)
            val maxDurationUs = requirements.maxDuration.inWholeMicroseconds
            // Cut point: the track's duration capped at the required maximum, or the maximum
            // itself when the track reports no duration. Example: a 40 s video with a 30 s maximum
            // gives endUs 30_000_000.
            val endUs = durationUs?.coerceAtMost(maxDurationUs) ?: maxDurationUs
            val sourceFps = inputFormat.intOrNull(MediaFormat.KEY_FRAME_RATE) ?: requirements.maxFps
            // maxFps is raised to minFps first so coerceIn never gets an empty range, which would
            // throw. Example: source 60 with range 24..30 gives 30; a missing source rate starts
            // from maxFps.
            val fps = sourceFps.coerceIn(requirements.minFps, requirements.maxFps.coerceAtLeast(requirements.minFps))
            logger.d("- rotation $rotation, coded $codedSize, output $outputCodedSize, crop $codedCrop, fps $fps")

            // Surface input, so the encoder takes frames from the GL surface rather than byte
            // buffers; the bitrate is the required maximum and a key frame is requested every
            // second.
            val outputFormat = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, outputCodedSize.width, outputCodedSize.height).apply {
                setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface)
                setInteger(MediaFormat.KEY_BIT_RATE, requirements.maxBitrate)
                setInteger(MediaFormat.KEY_FRAME_RATE, fps)
                setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1)
            }
            encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)
            encoder.configure(outputFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
            // The input surface exists only after configure and must be made before start; the GL
            // context on it is made current before CropFrameSurface, whose constructor issues GL
            // calls.
            glContext = GlContext(encoder.createInputSurface(), recordable = true)
            glContext.makeCurrent()
            encoder.start()
            frameSurface = CropFrameSurface(codedCrop)
            // The decoder matches the source track's MIME type and renders into
            // frameSurface.surface, so frames reach the SurfaceTexture instead of coming back as
            // bytes.
            decoder = MediaCodec.createDecoderByType(inputFormat.getString(MediaFormat.KEY_MIME)!!)
            // The rotation stays a container hint, so the decoder draws the frames in coded orientation.
            inputFormat.setInteger(MediaFormat.KEY_ROTATION, 0)
            decoder.configure(inputFormat, frameSurface.surface, null, 0)
            decoder.start()
            muxer = MediaMuxer(outputFilePath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            // The hint must be set before the muxer starts; the output keeps the source rotation
            // while the encoded frames stay in coded orientation.
            muxer.setOrientationHint(rotation)
            // A second extractor reads audio independently of the video extractor's position. Its
            // track is added now because MediaMuxer accepts tracks only before start, which
            // happens once the encoder reports its format.
            audioExtractor = MediaExtractor()
            audioExtractor.setDataSource(originalFilePath)
            val audioTrack = findTrack(audioExtractor, "audio/")?.also { audioExtractor.selectTrack(it) }
            val muxerAudioTrack = audioTrack?.let { muxer.addTrack(audioExtractor.getTrackFormat(it)) }

            val info = MediaCodec.BufferInfo()
            // Example: at 30 fps rendered frames must be at least 33_333 µs apart, so from a 60
            // fps source about every second frame is kept.
            val minFrameSpacingUs = 1_000_000L / fps
            // Long.MIN_VALUE means nothing has been rendered yet, so the first non-empty frame
            // within endUs is kept.
            var lastRenderedUs = Long.MIN_VALUE
            // Stays -1 until the encoder reports its output format and the video track is added.
            var muxerVideoTrack = -1
            var inputDone = false
            var decoderDone = false
            var outputDone = false
            // Each pass feeds at most one sample to the decoder, then drains encoder and decoder
            // output until neither has anything ready.
            while (!outputDone) {
                if (!inputDone) {
                    val index = decoder.dequeueInputBuffer(TIMEOUT_US)
                    if (index >= 0) {
                        val size = extractor.readSampleData(decoder.getInputBuffer(index)!!, 0)
                        // Input ends at the end of the file or at the first sample past endUs; an
                        // empty buffer with the end-of-stream flag tells the decoder to flush.
                        if (size < 0 || extractor.sampleTime > endUs) {
                            decoder.queueInputBuffer(index, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            inputDone = true
                        } else {
                            decoder.queueInputBuffer(index, 0, size, extractor.sampleTime, 0)
                            extractor.advance()
                        }
                    }
                }
                var encoderOutputAvailable = true
                var decoderOutputAvailable = !decoderDone
                while (encoderOutputAvailable || decoderOutputAvailable) {
                    val encoderIndex = encoder.dequeueOutputBuffer(info, TIMEOUT_US)
                    when {
                        // TRY_AGAIN_LATER stops polling the encoder. Other negative codes match no
                        // branch, so the loop polls the encoder again.
                        encoderIndex == MediaCodec.INFO_TRY_AGAIN_LATER -> encoderOutputAvailable = false
                        encoderIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED -> {
                            // The muxer starts only here, once the video format is known; the
                            // audio track was added earlier.
                            muxerVideoTrack = muxer.addTrack(encoder.outputFormat)
                            muxer.start()
                        }
                        encoderIndex >= 0 -> {
                            // Codec-config buffers are not written as samples, since the format
                            // passed to addTrack already carries that setup data.
                            val isConfig = info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG != 0
                            if (info.size > 0 && !isConfig) {
                                check(muxerVideoTrack >= 0) { "The encoder sent data before its format" }
                                muxer.writeSampleData(muxerVideoTrack, encoder.getOutputBuffer(encoderIndex)!!, info)
                                // Progress is the written frame's time over endUs, capped at 0.95.
                                // Example: a frame at 12 s of a 30 s cut gives 0.4. It is skipped
                                // when endUs is 0.
                                if (endUs > 0) onProgress((info.presentationTimeUs.toFloat() / endUs).coerceIn(0f, 0.95f))
                            }
                            encoder.releaseOutputBuffer(encoderIndex, false)
                            // The encoder only sets this flag after signalEndOfInputStream below,
                            // so this ends the outer loop after the last encoded frame.
                            if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                                outputDone = true
                                break
                            }
                        }
                    }
                    // The decoder is polled only once the encoder has nothing ready, so encoded
                    // output is taken off before new frames are pushed into the encoder surface.
                    if (encoderIndex != MediaCodec.INFO_TRY_AGAIN_LATER || decoderDone) continue
                    val decoderIndex = decoder.dequeueOutputBuffer(info, TIMEOUT_US)
                    if (decoderIndex == MediaCodec.INFO_TRY_AGAIN_LATER) {
                        decoderOutputAvailable = false
                    } else if (decoderIndex >= 0) {
                        val presentationUs = info.presentationTimeUs
                        // A frame is rendered when it has data, lies within endUs and comes at
                        // least minFrameSpacingUs after the last rendered one. Other frames are
                        // released unrendered and never reach the encoder.
                        val render = info.size > 0 && presentationUs <= endUs &&
                            (lastRenderedUs == Long.MIN_VALUE || presentationUs - lastRenderedUs >= minFrameSpacingUs)
                        // Releasing with render true sends the frame to the SurfaceTexture, which
                        // raises the onFrameAvailable call that awaitNewImage waits for.
                        decoder.releaseOutputBuffer(decoderIndex, render)
                        if (render) {
                            // Latches the frame into the texture, draws the crop over the output
                            // size, stamps it with the source time (µs times 1000, so nanoseconds)
                            // and submits it to the encoder.
                            frameSurface.awaitNewImage()
                            frameSurface.draw(outputCodedSize)
                            glContext.setPresentationTime(presentationUs * 1000)
                            glContext.swapBuffers()
                            lastRenderedUs = presentationUs
                        }
                        if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) {
                            // The decoder's end of stream becomes the encoder's. Decoder output is
                            // no longer polled, and the loop keeps draining the encoder until its
                            // own end-of-stream flag.
                            encoder.signalEndOfInputStream()
                            decoderDone = true
                            decoderOutputAvailable = false
                        }
                    }
                }
            }
            // Audio is appended after the video is complete, cut at the same endUs; without an
            // audio track the file holds video only.
            if (muxerAudioTrack != null) copyAudio(audioExtractor, muxer, muxerAudioTrack, endUs)
            muxer.stop()
        } finally {
            extractor?.release()
            audioExtractor?.release()
            // stop can throw; runCatching keeps release and the remaining cleanup running.
            runCatching { decoder?.stop() }
            decoder?.release()
            runCatching { encoder?.stop() }
            encoder?.release()
            // frameSurface goes before glContext because its GL deletes need the context to be
            // alive.
            frameSurface?.release()
            glContext?.release()
            muxer?.release()
        }
    }

    private fun copyAudio(extractor: MediaExtractor, muxer: MediaMuxer, track: Int, endUs: Long) {
        // One reused 1 MiB buffer; every audio sample must fit in it.
        val buffer = ByteBuffer.allocate(AUDIO_BUFFER_SIZE)
        val info = MediaCodec.BufferInfo()
        while (true) {
            val size = extractor.readSampleData(buffer, 0)
            // Stops at the end of the track or at the first sample past endUs, matching the video
            // cut.
            if (size < 0 || extractor.sampleTime > endUs) return
            // Uses the sample's own time and flags, so key-frame marks carry over into the muxer.
            info.set(0, size, extractor.sampleTime, extractor.sampleFlags)
            muxer.writeSampleData(track, buffer, info)
            extractor.advance()
        }
    }

    /**
     * Index of the first track whose MIME type starts with the prefix, such as "video/"; null when
     * none matches.
     */
    private fun findTrack(extractor: MediaExtractor, mimePrefix: String): Int? =
        (0 until extractor.trackCount).firstOrNull { track ->
            extractor.getTrackFormat(track).getString(MediaFormat.KEY_MIME)?.startsWith(mimePrefix) == true
        }

    /**
     * Fits the crop into the requirements while keeping its aspect ratio, as the image exporter
     * does; a limit of 0 or less means no limit on that side. The sides are rounded down to even
     * numbers, which the encoders need.
     */
    private fun computeOutputMediaSize(mediaSize: Size, requirements: MediaRequirements, cropArea: RectF): Size {
        // Example: upright 1080x1920 with a crop of full width and half height gives 1080x960
        // (ratio 1.125). With a 720x720 maximum the width becomes 720 and the height 640, which
        // already fits.
        var width = mediaSize.width * cropArea.width()
        var height = mediaSize.height * cropArea.height()
        val aspectRatio = width / height
        val maxWidth = requirements.maxSize.width
        val maxHeight = requirements.maxSize.height
        val minWidth = requirements.minSize.width
        val minHeight = requirements.minSize.height
        if (maxWidth > 0 && width > maxWidth) {
            width = maxWidth.toFloat(); height = width / aspectRatio
        } else if (minWidth > 0 && width < minWidth) {
            width = minWidth.toFloat(); height = width / aspectRatio
        }
        // Height is checked after width, so when both limits cannot hold at the same ratio the
        // height limit wins.
        if (maxHeight > 0 && height > maxHeight) {
            height = maxHeight.toFloat(); width = height * aspectRatio
        } else if (minHeight > 0 && height < minHeight) {
            height = minHeight.toFloat(); width = height * aspectRatio
        }
        // Rounded, then halved and doubled, giving an even number: 721.4 becomes 721 and then 720.
        // A side that ends at 0 fails the check.
        return Size(width.roundToInt() / 2 * 2, height.roundToInt() / 2 * 2).also {
            check(it.width > 0 && it.height > 0) { "Cannot compute output size for media with $mediaSize and $cropArea" }
        }
    }

    /**
     * The crop in fractions of the decoded frame, which the player turns by [rotation] degrees
     * clockwise to show it upright.
     */
    private fun uprightToCoded(crop: RectF, rotation: Int): RectF = when (rotation) {
        // Example: the upright left half (0, 0, 0.5, 1) of a video with rotation 90 is the bottom
        // half (0, 0.5, 1, 1) of the decoded frame.
        90 -> RectF(crop.top, 1f - crop.right, crop.bottom, 1f - crop.left)
        180 -> RectF(1f - crop.right, 1f - crop.bottom, 1f - crop.left, 1f - crop.top)
        270 -> RectF(1f - crop.bottom, crop.left, 1f - crop.top, crop.right)
        else -> RectF(crop)
    }

    /**
     * MediaFormat getters throw on a missing key, so these return null instead and callers pick
     * the fallback.
     */
    private fun MediaFormat.intOrNull(key: String): Int? = if (containsKey(key)) getInteger(key) else null

    private fun MediaFormat.longOrNull(key: String): Long? = if (containsKey(key)) getLong(key) else null

    /**
     * The decoder's output texture and the program that draws its [crop] over the whole output.
     * Frames are signalled on a thread of their own, so the transcode thread can wait for them.
     */
    private class CropFrameSurface(crop: RectF) : SurfaceTexture.OnFrameAvailableListener {
        /**
         * frameAvailable is set on the listener thread and read and cleared on the transcode
         * thread, each time under frameLock.
         */
        private val frameLock = Object()
        private var frameAvailable = false
        /**
         * The program and texture are created during construction, so a GL context must already be
         * current.
         */
        private val program = linkProgram()
        private val textureId = IntArray(1).also { GLES20.glGenTextures(1, it, 0) }[0]
        /**
         * Delivers onFrameAvailable through its own Handler; release stops it with quitSafely.
         */
        private val listenerThread = HandlerThread("CropFrameSurface").apply { start() }
        private val surfaceTexture = SurfaceTexture(textureId).apply {
            setOnFrameAvailableListener(this@CropFrameSurface, Handler(listenerThread.looper))
        }
        /**
         * The decoder's output surface; frames rendered to it arrive in surfaceTexture.
         */
        val surface = Surface(surfaceTexture)
        /**
         * Filled by getTransformMatrix with each new image and passed to the shader as uSTMatrix.
         */
        private val transform = FloatArray(16)
        /**
         * Full-viewport quad in clip space, ordered bottom-left, bottom-right, top-left, top-right
         * for a triangle strip; texCoords uses the same order. Example: crop (0.25, 0, 0.75, 0.5)
         * maps to s 0.25..0.75 and t 0.5..1.
         */
        private val positions = floatBuffer(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)
        // Texture t grows upwards while the crop's top grows downwards.
        private val texCoords = floatBuffer(
            crop.left, 1f - crop.bottom, crop.right, 1f - crop.bottom,
            crop.left, 1f - crop.top, crop.right, 1f - crop.top,
        )

        /**
         * Linear filtering with edge clamping, so sampling at the crop's borders does not wrap
         * around.
         */
        init {
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
            GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        }

        /**
         * Runs on listenerThread; notifyAll wakes a waiting awaitNewImage.
         */
        override fun onFrameAvailable(surfaceTexture: SurfaceTexture) {
            synchronized(frameLock) {
                frameAvailable = true
                frameLock.notifyAll()
            }
        }

        /**
         * Waits up to FRAME_TIMEOUT_MS for the frame just released with render true, looping
         * through spurious wakeups, then clears the flag for the next frame. updateTexImage runs
         * outside the lock on the calling thread, whose GL context must be current.
         */
        fun awaitNewImage() {
            synchronized(frameLock) {
                val deadline = System.currentTimeMillis() + FRAME_TIMEOUT_MS
                while (!frameAvailable) {
                    val left = deadline - System.currentTimeMillis()
                    if (left <= 0) error("No decoded frame arrived in time")
                    frameLock.wait(left)
                }
                frameAvailable = false
            }
            surfaceTexture.updateTexImage()
            surfaceTexture.getTransformMatrix(transform)
        }

        /**
         * The quad fills a viewport of the output size, so the crop region is scaled to the whole
         * encoder frame; computeOutputMediaSize kept the crop's ratio, up to the even rounding.
         */
        fun draw(outputSize: Size) {
            GLES20.glViewport(0, 0, outputSize.width, outputSize.height)
            GLES20.glUseProgram(program)
            val position = GLES20.glGetAttribLocation(program, "aPosition")
            val texCoord = GLES20.glGetAttribLocation(program, "aTextureCoord")
            GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, positions)
            GLES20.glEnableVertexAttribArray(position)
            GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, texCoords)
            GLES20.glEnableVertexAttribArray(texCoord)
            GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uSTMatrix"), 1, false, transform, 0)
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId)
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        }

        /**
         * Must run while the GL context is still current, since the last two calls are GL deletes.
         */
        fun release() {
            surface.release()
            surfaceTexture.release()
            listenerThread.quitSafely()
            GLES20.glDeleteProgram(program)
            GLES20.glDeleteTextures(1, intArrayOf(textureId), 0)
        }

        /**
         * Compiles both shaders and links them; a failed link throws IllegalStateException with
         * the driver's log.
         */
        private fun linkProgram(): Int {
            val program = GLES20.glCreateProgram()
            GLES20.glAttachShader(program, compile(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER))
            GLES20.glAttachShader(program, compile(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER))
            GLES20.glLinkProgram(program)
            val status = IntArray(1)
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0)
            check(status[0] == GLES20.GL_TRUE) { "Unable to link the crop program: ${GLES20.glGetProgramInfoLog(program)}" }
            return program
        }

        private fun compile(type: Int, source: String): Int {
            val shader = GLES20.glCreateShader(type)
            GLES20.glShaderSource(shader, source)
            GLES20.glCompileShader(shader)
            val status = IntArray(1)
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0)
            check(status[0] == GLES20.GL_TRUE) { "Unable to compile a crop shader: ${GLES20.glGetShaderInfoLog(shader)}" }
            return shader
        }

        /**
         * Direct buffer in native byte order at 4 bytes per float, with the position reset to 0 so
         * glVertexAttribPointer reads from the first value.
         */
        private fun floatBuffer(vararg values: Float) =
            ByteBuffer.allocateDirect(values.size * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().apply {
                put(values)
                position(0)
            }
    }

    private companion object {
        /**
         * Dequeue wait for both codecs (10 ms); FRAME_TIMEOUT_MS bounds awaitNewImage, and
         * AUDIO_BUFFER_SIZE (1 MiB) is the largest audio sample copyAudio can read.
         */
        const val TIMEOUT_US = 10_000L
        const val FRAME_TIMEOUT_MS = 2_500L
        const val AUDIO_BUFFER_SIZE = 1024 * 1024

        /**
         * Passes the clip-space positions through and applies the SurfaceTexture transform to the
         * crop's texture coordinates.
         */
        const val VERTEX_SHADER = """
            uniform mat4 uSTMatrix;
            attribute vec4 aPosition;
            attribute vec4 aTextureCoord;
            varying vec2 vTextureCoord;
            void main() {
                gl_Position = aPosition;
                vTextureCoord = (uSTMatrix * aTextureCoord).xy;
            }
        """

        /**
         * Samples the decoder's external texture, which needs samplerExternalOES and the
         * external-image extension.
         */
        const val FRAGMENT_SHADER = """#extension GL_OES_EGL_image_external : require
            precision mediump float;
            varying vec2 vTextureCoord;
            uniform samplerExternalOES sTexture;
            void main() {
                gl_FragColor = texture2D(sTexture, vTextureCoord);
            }
        """
    }
}
