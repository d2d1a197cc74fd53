/*
 * Reads video metadata and samples evenly spaced frames from a video given as a URI string.
 * Metadata loading is a suspend call moved to the io dispatcher. Thumbnails come from a channel
 * flow that splits the duration into equal steps and decodes one frame per step, each with its own
 * retriever.
 */
package com.torlavio.unfold.video.trimmer.data

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.duration_picker.components.timeline.VideoFrameThumbnailState
import com.torlavio.unfold.video_engine.util.UriDiskSource
import com.torlavio.unfold.video_engine.util.VideoMetaData
import com.torlavio.unfold.video_engine.util.setDataSource
import com.torlavio.unfold.video_engine.util.videoMetaDataOf
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow

internal class VideoDataExtractor @Inject constructor(
    @ApplicationContext
    internal val context: Context,
    private val dispatchers: CoroutineDispatchers,
) {

    suspend fun loadMetadata(videoUriPath: String): VideoMetaData = withContext(dispatchers.io) {
        val videoUri = Uri.parse(videoUriPath)
        val videoSource = UriDiskSource(uri = videoUri, context = context)

        videoMetaDataOf(videoSource)
    }

    fun loadVideoThumbnails(
        videoUriPath: String,
        countOfThumbnails: Int,
    ): Flow<VideoFrameThumbnailState> {
        return channelFlow {
            val videoUri = Uri.parse(videoUriPath)
            val videoSource = UriDiskSource(uri = videoUri, context = context)
            val videoMetaData = videoMetaDataOf(videoSource)
            // Duration 10000 ms with 4 thumbnails gives a 2500 ms step. Integer division drops any
            // remainder.
            val timeBetweenThumbnails = (videoMetaData.durationMillis / countOfThumbnails)
                .toDuration(DurationUnit.MILLISECONDS)
            // The range is inclusive, so 4 thumbnails yields 5 times: 0, 2.5 s, 5 s, 7.5 s and 10
            // s. These are in microseconds, the unit getFrameAtTime expects.
            val thumbnailTimes = (0..countOfThumbnails).map {
                timeBetweenThumbnails.inWholeMicroseconds * it
            }

            for (time in thumbnailTimes) {
                // A frame that cannot be decoded is skipped, so fewer items than times may be
                // emitted. Only Thumbnail states are sent, never Loading.
                val thumbnail = loadFrameByTime(videoSource, time) ?: continue

                send(VideoFrameThumbnailState.Thumbnail(thumbnail))
            }
        }
    }

    private fun loadFrameByTime(videoSource: UriDiskSource, frameTime: Long): Bitmap? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(videoSource)
            retriever.getFrameAtTime(frameTime)
        } finally {
            // Runs even if setDataSource or decoding throws, so every retriever is released.
            retriever.release()
        }
    }
}
