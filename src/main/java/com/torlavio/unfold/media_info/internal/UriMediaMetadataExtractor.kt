/*
 * Both methods open a fresh MediaMetadataRetriever on the uri, read from it, and release it in a
 * finally block whatever happens. loadMetadata runs on the IO dispatcher and turns any exception
 * into null. loadVideoThumbnails is a cold flow, so every collection opens its own retriever and
 * emits frames one at a time as they are read.
 */
package com.torlavio.unfold.media_info.internal

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.util.Size
import com.torlavio.unfold.media_info.MediaMetadata
import com.torlavio.unfold.media_info.MediaMetadataExtractor
import com.torlavio.unfold.media_info.VideoMetadata
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Reads an audio or video file's duration from its content or file uri; null where the source
 * can't be opened or states no duration. A source with a video track gives a [VideoMetadata].
 */
internal class UriMediaMetadataExtractor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatchers: CoroutineDispatchers,
) : MediaMetadataExtractor<Uri> {

    /**
     * withContext moves the blocking retriever calls off the caller's thread.
     */
    override suspend fun loadMetadata(input: Uri): MediaMetadata? = withContext(dispatchers.io) {
        val retriever = MediaMetadataRetriever()
        try {
            // runCatching turns a failing setDataSource or read into a null result instead of an
            // exception for the caller.
            runCatching {
                retriever.setDataSource(context, input)
                // The duration comes as a string of milliseconds, so "1500" gives 1.5 s; a missing
                // or unparsable value ends with null.
                val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    ?.toLongOrNull()?.milliseconds ?: return@runCatching null
                val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull()
                val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull()
                // Rotation is in degrees, and a missing value counts as 0.
                val rotation = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION)
                    ?.toIntOrNull() ?: 0
                if (width == null || height == null) {
                    UriMediaMetadata(duration)
                } else {
                    // Rotation 90 gives 90/90 = 1, which is odd, so a 1920x1080 frame reports as
                    // 1080x1920; rotation 180 gives 2, which is even, so there is no swap.
                    val quarterTurned = (rotation / 90) % 2 != 0
                    VideoMetadata(duration, if (quarterTurned) Size(height, width) else Size(width, height))
                }
            }.getOrNull()
        } finally {
            // release is wrapped so that its own exception can't replace the result or hide one
            // already thrown.
            runCatching { retriever.release() }
        }
    }

    override fun loadVideoThumbnails(input: Uri, thumbnailSampleSize: Int): Flow<Bitmap> = flow {
        val retriever = MediaMetadataRetriever()
        try {
            // Any failure to open or read the source ends the flow with nothing emitted;
            // milliseconds are multiplied by 1000 because getFrameAtTime takes microseconds.
            val durationUs = runCatching {
                retriever.setDataSource(context, input)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
            }.getOrNull()?.times(1_000) ?: return@flow
            // A 10 s video with 4 samples gives a 2.5 s step, so frames come at 0, 2.5, 5 and 7.5
            // s; coerceAtLeast(1) avoids dividing by zero, and a count of 0 or less runs the loop
            // zero times.
            val step = durationUs / thumbnailSampleSize.coerceAtLeast(1)
            for (index in 0 until thumbnailSampleSize) {
                // OPTION_CLOSEST_SYNC returns the nearest key frame, so the times are approximate;
                // a null frame is skipped, leaving fewer frames than requested.
                retriever.getFrameAtTime(index * step, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)?.let { emit(it) }
            }
        } finally {
            runCatching { retriever.release() }
        }
    }

    /**
     * Holds only a duration, for sources without a readable width and height, such as audio.
     */
    private data class UriMediaMetadata(override val duration: Duration) : MediaMetadata
}
