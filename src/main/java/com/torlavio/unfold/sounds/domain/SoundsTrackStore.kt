package com.torlavio.unfold.sounds.domain

import com.torlavio.unfold.sounds.domain.entities.Track

/**
 * Tracks kept on the device: their records and their downloaded audio files.
 */
interface SoundsTrackStore {

    suspend fun retrieveTrack(id: String): Track?

    suspend fun isDownloaded(track: Track): Boolean

    /**
     * Downloads the track's audio when it is missing and records the track. With updateAppData
     * false an existing record is kept as it is.
     */
    suspend fun storeTrack(track: Track, updateAppData: Boolean = false): Track

    suspend fun cleanAbandonedData()

    suspend fun purgeUnlicensedMusic(allowlist: List<String>)
}
