/*
 * Builds the output video format for importing a video: it reads the source's first video track
 * with MediaExtractor on the io dispatcher, then derives an AVC encoder format from that track's
 * size, bitrate, key-frame interval and duration, capped by the injected limits. The extractor
 * only lives inside the read step and is released before any values are computed, so the returned
 * MediaFormat holds no reference to the source.
 */
package com.torlavio.unfold.data.media

import android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface
import android.media.MediaExtractor
import android.media.MediaFormat
import android.util.Size
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.util.clampTo
import com.torlavio.unfold.util.component1
import com.torlavio.unfold.util.component2
import com.torlavio.unfold.video_engine.util.MediaFormatFactory
import com.torlavio.unfold.video_engine.util.MediaSource
import com.torlavio.unfold.video_engine.util.getIntegerOrDefault
import com.torlavio.unfold.video_engine.util.setDataSource
import com.torlavio.unfold.video_engine.util.toDivisibleBy
import com.torlavio.unfold.video_engine.util.trackIndexByType
import javax.inject.Inject
import kotlinx.coroutines.withContext

class MediaImportingVideoFormatFactory @Inject constructor(
    private val resolutionLimit: Int,
    private val frameRateLimit: Int,
    private val iFrameInterval: Int,
    private val bitrateLimit: Int,
    private val dispatchers: CoroutineDispatchers
) : MediaFormatFactory {

    override suspend fun createFormat(src: MediaSource): MediaFormat {
        return withContext(dispatchers.io) {
            // The finally block releases the extractor even when opening the source or finding a
            // video track throws; runCatching keeps a failing release from hiding that first
            // exception.
            val videoTrackFormat = MediaExtractor().let { extractor ->
                try {
                    extractor.setDataSource(src)
                    extractor.getTrackFormat(extractor.trackIndexByType("video"))
                } finally {
                    runCatching { extractor.release() }
                }
            }

            // MediaFormat.getInteger and getLong have no fallback here, so a track lacking width,
            // height or duration makes createFormat throw.
            val resolution = Size(
                videoTrackFormat.getInteger(MediaFormat.KEY_WIDTH),
                videoTrackFormat.getInteger(MediaFormat.KEY_HEIGHT)
            )
            // A missing bitrate falls back to the limit, and a larger one is cut down to it: a
            // source at 20000000 with a limit of 8000000 yields 8000000.
            val bitrate = videoTrackFormat.getIntegerOrDefault(
                MediaFormat.KEY_BIT_RATE,
                bitrateLimit
            ).coerceAtMost(bitrateLimit)
            // Only the key-frame interval is kept from the source; the injected value is used just
            // when the track has none.
            val keyFrameInterval = videoTrackFormat.getIntegerOrDefault(
                MediaFormat.KEY_I_FRAME_INTERVAL,
                iFrameInterval
            )
            val duration = videoTrackFormat.getLong(MediaFormat.KEY_DURATION)

            // The size is reduced with resolutionLimit before the even-size correction, so the
            // correction acts on the reduced values.
            val (targetWidth, targetHeight) = resolution.clampTo(resolutionLimit)
            val targetBitrate = bitrate
            val targetKeyFrameInterval = keyFrameInterval

            // Encoders require even dimensions
            val (correctedWidth, correctedHeight) = Size(
                targetWidth.toDivisibleBy(2),
                targetHeight.toDivisibleBy(2)
            )

            return@withContext MediaFormat.createVideoFormat(
                MediaFormat.MIMETYPE_VIDEO_AVC,
                correctedWidth,
                correctedHeight
            ).apply {
                // The frame rate always comes from frameRateLimit, whatever rate the source uses.
                setInteger(MediaFormat.KEY_FRAME_RATE, frameRateLimit)
                setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, targetKeyFrameInterval)
                setLong(MediaFormat.KEY_DURATION, duration)
                setInteger(MediaFormat.KEY_BIT_RATE, targetBitrate)
                // COLOR_FormatSurface means the encoder takes its input frames from a Surface, not
                // from byte buffers.
                setInteger(MediaFormat.KEY_COLOR_FORMAT, COLOR_FormatSurface)
            }
        }
    }
}
