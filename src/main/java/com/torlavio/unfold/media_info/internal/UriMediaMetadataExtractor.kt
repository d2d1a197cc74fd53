package com.torlavio.unfold.media_info.internal

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.torlavio.unfold.media_info.MediaMetadata
import com.torlavio.unfold.media_info.MediaMetadataExtractor
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.withContext

/**
 * Reads an audio or video file's duration from its content or file uri; null where the source
 * can't be opened or states no duration.
 */
internal class UriMediaMetadataExtractor @Inject constructor(
    @ApplicationContext private val context: Context,
    private val dispatchers: CoroutineDispatchers,
) : MediaMetadataExtractor<Uri> {

    override suspend fun loadMetadata(input: Uri): MediaMetadata? = withContext(dispatchers.io) {
        val retriever = MediaMetadataRetriever()
        try {
            runCatching {
                retriever.setDataSource(context, input)
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            }.getOrNull()
                ?.toLongOrNull()
                ?.let { durationMs -> UriMediaMetadata(durationMs.milliseconds) }
        } finally {
            runCatching { retriever.release() }
        }
    }

    private data class UriMediaMetadata(override val duration: Duration) : MediaMetadata
}
