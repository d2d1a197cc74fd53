package com.torlavio.unfold.sounds.data.bridge

import com.torlavio.unfold.sounds.domain.entities.Track

/**
 * The downloaded audio files of sound tracks.
 */
interface SoundsAssetsBridge {

    suspend fun deleteAbandonedAssets()

    suspend fun isDownloaded(track: Track): Boolean

    /**
     * Returns the path of the downloaded file, or null when the download failed.
     */
    suspend fun download(track: Track): String?
}
