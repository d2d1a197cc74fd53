/*
 * Joins the database records and the downloaded files. Storing downloads the audio first and then
 * records the track. Each cleanup runs its database step before deleting assets, so the asset
 * cleanup sees the records as already changed.
 */
package com.torlavio.unfold.sounds.data.store

import com.torlavio.unfold.sounds.data.bridge.SoundsAssetsBridge
import com.torlavio.unfold.sounds.data.bridge.SoundsDatabaseBridge
import com.torlavio.unfold.sounds.domain.SoundsTrackStore
import com.torlavio.unfold.sounds.domain.entities.Track
import javax.inject.Inject

class BridgeSoundsTrackStore @Inject constructor(
    private val databaseBridge: SoundsDatabaseBridge,
    private val assetsBridge: SoundsAssetsBridge,
) : SoundsTrackStore {

    override suspend fun retrieveTrack(id: String): Track? = databaseBridge.retrieveTrack(id)

    override suspend fun isDownloaded(track: Track): Boolean = assetsBridge.isDownloaded(track)

    override suspend fun storeTrack(track: Track, updateAppData: Boolean): Track {
        // A downloaded track streams from its file: the record keeps the file's path.
        val downloadedTrack = when {
            assetsBridge.isDownloaded(track) -> track
            else -> assetsBridge.download(track)?.let { track.copy(streamUrl = it) } ?: track
        }
        val storedTrack = databaseBridge.retrieveTrack(track.id)
        // An existing record is overwritten only when updateAppData is true, but the download
        // above happens either way.
        if (storedTrack == null || updateAppData) {
            databaseBridge.storeTrack(downloadedTrack)
        }
        // Reads the record back, so the caller gets what is stored. That differs from
        // downloadedTrack when an existing record was kept. downloadedTrack is returned only if no
        // record can be read.
        return databaseBridge.retrieveTrack(track.id) ?: downloadedTrack
    }

    override suspend fun cleanAbandonedData() {
        databaseBridge.cleanAbandonedData()
        assetsBridge.deleteAbandonedAssets()
    }

    override suspend fun purgeUnlicensedMusic(allowlist: List<String>) {
        databaseBridge.purgeUnlicensedTracks(allowlist)
        assetsBridge.deleteAbandonedAssets()
    }
}
