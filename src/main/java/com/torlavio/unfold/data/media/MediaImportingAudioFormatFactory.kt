/*
 * Builds an AAC output format from the source's audio track, keeping its sample rate, channel
 * count and duration. The source is opened with a short-lived MediaExtractor. The extractor is
 * released before the output format is built. Returns null when trackIndexByTypeOrNull finds no
 * audio track.
 */
package com.torlavio.unfold.data.media

import android.media.MediaCodecInfo
import android.media.MediaExtractor
import android.media.MediaFormat
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.video_engine.util.MediaFormatFactory
import com.torlavio.unfold.video_engine.util.MediaSource
import com.torlavio.unfold.video_engine.util.getIntegerOrDefault
import com.torlavio.unfold.video_engine.util.setDataSource
import com.torlavio.unfold.video_engine.util.trackIndexByTypeOrNull
import javax.inject.Inject
import kotlinx.coroutines.withContext

class MediaImportingAudioFormatFactory @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val bitrateLimit: Int
) : MediaFormatFactory {

    override suspend fun createFormat(
        src: MediaSource
    ): MediaFormat? = withContext(dispatchers.io) {
        val extractor = MediaExtractor()

        val mediaFormat = try {
            extractor.setDataSource(src)

            extractor.trackIndexByTypeOrNull("audio")
                ?.let { trackIndex ->
                    extractor.getTrackFormat(trackIndex)
                }
        } finally {
            // Release errors are swallowed so they cannot replace an exception from setDataSource
            // or discard a format that was read successfully.
            runCatching {
                extractor.release()
            }
        }

        if (mediaFormat == null) return@withContext null

        // The bitrate falls back to the limit and is capped by it. For example, a 320000 source
        // with a 128000 limit gives 128000, and a source without a bitrate key also gives 128000.
        val bitrate = mediaFormat.getIntegerOrDefault(
            MediaFormat.KEY_BIT_RATE,
            bitrateLimit
        ).coerceAtMost(bitrateLimit)

        // Sample rate, channel count and duration are read without defaults, so the source format
        // must carry these keys.
        return@withContext MediaFormat.createAudioFormat(
            MediaFormat.MIMETYPE_AUDIO_AAC,
            mediaFormat.getInteger(MediaFormat.KEY_SAMPLE_RATE),
            mediaFormat.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
        ).apply {
            setInteger(MediaFormat.KEY_BIT_RATE, bitrate)
            setLong(MediaFormat.KEY_DURATION, mediaFormat.getLong(MediaFormat.KEY_DURATION))

            setInteger(
                MediaFormat.KEY_AAC_PROFILE,
                MediaCodecInfo.CodecProfileLevel.AACObjectLC
            )
        }
    }
}
