/*
 * Copies compressed samples without decoding them: the extractor's video and audio tracks are each
 * added to an MP4 muxer, the muxer is started, and then the loop copies samples in the extractor's
 * interleaved order until each track passes the end. A failure or cancellation deletes the partial
 * file and rethrows.
 */
package com.torlavio.unfold.video.trimmer

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.net.Uri
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import java.nio.ByteBuffer
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.time.Duration
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Trims without transcoding: the video and audio samples from the sync frame at or before [start]
 * up to [end] are copied as they are into an MP4 file, their times moved so that the output
 * starts at zero. The rotation of the source's video track is kept as the output's hint.
 */
@Singleton
class DefaultVideoTrimmer @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatchers: CoroutineDispatchers,
) : VideoTrimmer {

    @SuppressLint("WrongConstant")
    override suspend fun trim(
        uri: Uri,
        output: String,
        start: Duration,
        end: Duration,
    ) = withContext(dispatchers.io) {
        // Checked before anything is opened, so an empty or reversed range throws
        // IllegalArgumentException without touching the output path.
        require(end > start) { "The trim must end after it starts: start=$start, end=$end" }
        val extractor = MediaExtractor()
        // Declared outside the try so that catch and finally can tell whether a muxer exists and
        // whether it was started; stop is only valid after start.
        var muxer: MediaMuxer? = null
        var muxerStarted = false
        try {
            extractor.setDataSource(context, uri, null)
            val outputTracks = mutableMapOf<Int, Int>()
            var rotation = 0
            // The copy buffer must fit the largest sample: 1 MiB, unless a kept track declares a
            // larger max input size.
            var maxSampleSize = DEFAULT_SAMPLE_SIZE
            val newMuxer = MediaMuxer(output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
            muxer = newMuxer
            for (track in 0 until extractor.trackCount) {
                val format = extractor.getTrackFormat(track)
                val mime = format.getString(MediaFormat.KEY_MIME) ?: continue
                // Other tracks stay unselected, so the extractor never yields their samples.
                if (!mime.startsWith("video/") && !mime.startsWith("audio/")) continue
                if (mime.startsWith("video/") && format.containsKey(MediaFormat.KEY_ROTATION)) {
                    rotation = format.getInteger(MediaFormat.KEY_ROTATION)
                }
                if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                    maxSampleSize = maxOf(maxSampleSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE))
                }
                extractor.selectTrack(track)
                outputTracks[track] = newMuxer.addTrack(format)
            }
            check(outputTracks.isNotEmpty()) { "No video or audio track in $uri" }
            // The hint and every track must be set before start.
            newMuxer.setOrientationHint(rotation)
            newMuxer.start()
            muxerStarted = true

            // With key frames at 0 s and 2 s, a start of 2.5 s copies from 2 s, so the first video
            // sample is a key frame.
            extractor.seekTo(start.inWholeMicroseconds, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
            val endUs = end.inWholeMicroseconds
            val buffer = ByteBuffer.allocate(maxSampleSize)
            val info = MediaCodec.BufferInfo()
            var firstSampleUs = -1L
            val finishedTracks = mutableSetOf<Int>()
            while (finishedTracks.size < outputTracks.size) {
                ensureActive()
                val track = extractor.sampleTrackIndex
                if (track < 0) break
                val timeUs = extractor.sampleTime
                val outputTrack = outputTracks[track]
                // A sample past the end finishes only its own track; the other tracks keep copying
                // until each one has passed the end.
                if (outputTrack != null && track !in finishedTracks) {
                    if (timeUs > endUs) {
                        finishedTracks += track
                    } else {
                        if (firstSampleUs < 0) firstSampleUs = timeUs
                        buffer.clear()
                        val size = extractor.readSampleData(buffer, 0)
                        if (size > 0) {
                            val flags = if (extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC != 0) {
                                MediaCodec.BUFFER_FLAG_KEY_FRAME
                            } else {
                                0
                            }
                            // With the first written sample at 2,000,000 µs, a sample at 2,040,000
                            // µs is written at 40,000 µs; a sample earlier than the first is
                            // clamped to zero.
                            info.set(0, size, (timeUs - firstSampleUs).coerceAtLeast(0), flags)
                            newMuxer.writeSampleData(outputTrack, buffer, info)
                        }
                    }
                }
                if (!extractor.advance()) break
            }
            // Thrown inside the try, so a range with no samples also deletes the output.
            check(firstSampleUs >= 0) { "No samples between $start and $end in $uri" }
        } catch (cause: Throwable) {
            // A failed or cancelled trim leaves no partial output behind.
            runCatching { if (muxerStarted) muxer?.stop() }
            // Cleared so that the finally block doesn't stop or release the muxer a second time.
            muxerStarted = false
            runCatching { muxer?.release() }
            muxer = null
            File(output).delete()
            throw cause
        } finally {
            extractor.release()
            // On success, the muxer is stopped, which finishes the file, and then released.
            muxer?.let {
                if (muxerStarted) it.stop()
                it.release()
            }
        }
    }

    private companion object {
        const val DEFAULT_SAMPLE_SIZE = 1 shl 20
    }
}
