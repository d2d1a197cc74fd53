/*
 * Collects codec, container type, resolution, frame rate, rotation, duration and file size for a
 * video Uri, running on the IO dispatcher. extract first reads file-level values: the size comes
 * from FilesRepository, and the mime type and duration come from MediaMetadataRetriever. It then
 * asks Media3's MetadataRetriever for track groups within the given timeout and reads the first
 * format of the first video group and of the first audio group. A file-level failure only leaves
 * those fields null, while a track-retrieval failure or timeout makes the whole result null.
 */
package com.torlavio.unfold.data.media

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import androidx.media3.common.C.TRACK_TYPE_AUDIO
import androidx.media3.common.C.TRACK_TYPE_VIDEO
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.exoplayer.MetadataRetriever
import com.torlavio.unfold.domain.file.FilesRepository
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.withContext

class AnalyticsVideoMetadataExtractor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val fileRepository: FilesRepository,
    private val dispatchers: CoroutineDispatchers,
) {

    /**
     * The result of extract. Each field is nullable because its source may fail or the track may
     * be absent, and the codec and mime strings are lowercased.
     */
    data class Metadata(
        val videoCodecs: String?,
        val audioCodecs: String?,
        val audioSampleRate: Int?,
        val mimeType: String?,
        val resolution: String?,
        val frameRate: Float?,
        val rotation: Int?,
        val durationMs: Long?,
        val fileSizeBytes: Long?,
    )

    /**
     * The field order matters because extract destructures this class by position, so reordering
     * the fields would silently swap values.
     */
    data class FileLevelMetadata(
        val durationMs: Long? = null,
        val fileSizeBytes: Long? = null,
        val mimetype: String? = null,
    )

    private suspend fun extractHighLevelFileMetadata(videoUri: Uri): FileLevelMetadata {
        // A size of 0 is treated as unknown
        val fileSizeBytes: Long? = runCatching {
            // An exception thrown by fileSize also yields null here.
            fileRepository.fileSize(videoUri.toString())
                .takeIf { it != 0L }
        }.getOrNull()

        /**
         * Any retriever failure yields a FileLevelMetadata that keeps only the file
         * size already read.
         */
        return runCatching {
            // use releases the retriever after both keys are read, even when setDataSource throws.
            MediaMetadataRetriever().use {
                it.setDataSource(context, videoUri)
                // A duration string that is not a number becomes null through toLongOrNull.
                FileLevelMetadata(
                    mimetype = it.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE),
                    durationMs = it.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull(),
                    fileSizeBytes = fileSizeBytes
                )
            }
        }.getOrElse { FileLevelMetadata(fileSizeBytes = fileSizeBytes) }
    }

    suspend fun extract(
        videoUri: Uri,
        timeout: Duration,
    ): Metadata? = withContext(dispatchers.io) {
        // These values are computed even when track retrieval then fails, in which case they are
        // dropped with the null result.
        val (durationMs, fileSizeBytes, mimetype) = extractHighLevelFileMetadata(videoUri)

        val groups: TrackGroupArray = runCatching {
            val mediaItem = MediaItem.fromUri(videoUri)
            // get blocks for at most the timeout, and a TimeoutException, like any other failure,
            // makes extract return null.
            MetadataRetriever.Builder(context, mediaItem).build().use { provider ->
                provider.retrieveTrackGroups().get(timeout.inWholeMilliseconds, TimeUnit.MILLISECONDS)
            }
        }.getOrElse { return@withContext null }

        // indexOf finds the first video-typed group, for example index 1 for [AUDIO, VIDEO]. A
        // missing or empty group gives null.
        val firstVideoFormat = groups
            .let { it.trackTypes.indexOf(TRACK_TYPE_VIDEO).takeIf { index -> index != -1 } }
            ?.let { index -> groups[index].takeIf { group -> group.length > 0 }?.getFormat(0) }

        // Only format 0 of the first audio group is used.
        val firstAudioFormat = groups
            .let { it.trackTypes.indexOf(TRACK_TYPE_AUDIO).takeIf { index -> index != -1 } }
            ?.let { index -> groups[index].takeIf { group -> group.length > 0 }?.getFormat(0) }

        // For example, width 1920 and height 1080 give "1920x1080", and the values are not swapped
        // for rotation.
        val resolution = firstVideoFormat?.let { "${it.width}x${it.height}" }

        Metadata(
            videoCodecs = firstVideoFormat?.sampleMimeType?.lowercase(),
            audioCodecs = firstAudioFormat?.sampleMimeType?.lowercase(),
            mimeType = mimetype?.lowercase(),
            audioSampleRate = firstAudioFormat?.sampleRate,
            resolution = resolution,
            frameRate = firstVideoFormat?.frameRate,
            rotation = firstVideoFormat?.rotationDegrees,
            durationMs = durationMs,
            fileSizeBytes = fileSizeBytes,
        )
    }
}
