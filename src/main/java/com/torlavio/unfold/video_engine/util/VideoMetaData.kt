package com.torlavio.unfold.video_engine.util

import android.media.MediaMetadataRetriever
import android.util.Size

/**
 * What a video file says about itself: its length, its coded resolution (before [rotation]) and
 * the rotation in degrees that turns it upright.
 */
data class VideoMetaData(
    val durationMillis: Long,
    val resolution: Size,
    val rotation: Float,
)

/**
 * Reads the metadata of [mediaSource]; a field the file lacks reads as 0.
 */
fun videoMetaDataOf(mediaSource: MediaSource): VideoMetaData {
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(mediaSource)
        fun longOf(key: Int): Long = retriever.extractMetadata(key)?.toLongOrNull() ?: 0L
        return VideoMetaData(
            durationMillis = longOf(MediaMetadataRetriever.METADATA_KEY_DURATION),
            resolution = Size(
                longOf(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH).toInt(),
                longOf(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT).toInt()
            ),
            rotation = longOf(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION).toFloat(),
        )
    } finally {
        retriever.release()
    }
}
