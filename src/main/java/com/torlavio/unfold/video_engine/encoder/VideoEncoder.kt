package com.torlavio.unfold.video_engine.encoder

import android.media.MediaFormat
import android.util.Size
import com.torlavio.unfold.video_engine.util.Videos
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

/**
 * Encodes a video of [size] and [rendererExportDurationMs] into an MP4 file at [outputPath]: the
 * attached video track encoder is advanced, a frame at a time, until it has finished, and
 * [onProgress] hears the share of the video done (0 to 1) after each step. The track encoder and
 * the file are released when [start] returns or fails.
 */
class VideoEncoder(
    private val outputPath: String,
    val size: Size,
    private val rendererExportDurationMs: Long,
    private val context: CoroutineContext,
) {

    var onProgress: (Float) -> Unit = {}

    private var videoTrackEncoder: TrackEncoder? = null
    private var videoTrackFormat: MediaFormat? = null

    fun attachVideoTrackEncoder(leadEncoder: TrackEncoder, videoTrackFormat: MediaFormat) {
        this.videoTrackEncoder = leadEncoder
        this.videoTrackFormat = videoTrackFormat
    }

    suspend fun start() = withContext(context) {
        val encoder = checkNotNull(videoTrackEncoder) { "No video track encoder is attached" }
        val format = checkNotNull(videoTrackFormat)
        val duration = rendererExportDurationMs.milliseconds
        val muxer = SyncMuxer(outputPath, setOf(TrackType.VIDEO))
        try {
            encoder.install(muxer, format)
            encoder.start()
            while (!encoder.isFinished()) {
                ensureActive()
                encoder.advance(Videos.encoderTimeout)
                onProgress((encoder.presentationTime() / duration).toFloat().coerceIn(0f, 1f))
            }
        } finally {
            try {
                encoder.release()
            } finally {
                muxer.release()
            }
        }
    }
}
