/*
 * Adapts SoundsAssetsBridge onto SoundsAssetsRepository. Each domain Track is converted into the
 * models Track before the repository checks or performs a download, and download passes through
 * the repository's nullable String.
 */
package com.torlavio.unfold.data.sounds

import com.torlavio.unfold.sounds.data.bridge.SoundsAssetsBridge
import com.torlavio.unfold.sounds.domain.entities.Track
import javax.inject.Inject

class OrmLiteSoundsAssetsBridge @Inject constructor(
    private val repository: SoundsAssetsRepository
) : SoundsAssetsBridge {

    override suspend fun deleteAbandonedAssets() {
        repository.deleteAbandonedTracks()
    }

    override suspend fun isDownloaded(track: Track): Boolean {
        return repository.isDownloaded(com.torlavio.unfold.models.sounds.Track(track))
    }

    override suspend fun download(track: Track): String? {
        return repository.download(com.torlavio.unfold.models.sounds.Track(track))
    }

}
