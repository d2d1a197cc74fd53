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
        if (!assetsBridge.isDownloaded(track)) {
            assetsBridge.download(track)
        }
        val storedTrack = databaseBridge.retrieveTrack(track.id)
        if (storedTrack == null || updateAppData) {
            databaseBridge.storeTrack(track)
        }
        return databaseBridge.retrieveTrack(track.id) ?: track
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
