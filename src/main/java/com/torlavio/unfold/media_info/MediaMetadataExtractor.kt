package com.torlavio.unfold.media_info

import android.graphics.Bitmap
import kotlinx.coroutines.flow.Flow

/**
 * Reads the metadata of a media source; null when the source can't be read.
 */
interface MediaMetadataExtractor<T> {

    suspend fun loadMetadata(input: T): MediaMetadata?

    /** Frames spread evenly over a video, [thumbnailSampleSize] of them in order; none where it can't be read. */
    fun loadVideoThumbnails(input: T, thumbnailSampleSize: Int): Flow<Bitmap>
}
