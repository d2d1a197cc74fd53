package com.torlavio.unfold.media_info

/**
 * Reads the metadata of a media source; null when the source can't be read.
 */
interface MediaMetadataExtractor<T> {

    suspend fun loadMetadata(input: T): MediaMetadata?
}
