/*
 * Adapts the sounds feature's asset operations to SoundsAssetsRepository by forwarding each call.
 * Domain tracks are first converted to the models-layer Track through its constructor.
 */
package com.torlavio.unfold.data.sounds

import com.torlavio.unfold.sounds.data.bridge.SoundsAssetsBridge
import com.torlavio.unfold.sounds.domain.entities.Track
import javax.inject.Inject

class EpidemicSoundsAssetsBridge @Inject constructor(
  private val repository: SoundsAssetsRepository
) : SoundsAssetsBridge {

  override suspend fun deleteAbandonedAssets()  {
    repository.deleteAbandonedTracks()
  }

  override suspend fun download(track: Track): String? {
    // The repository's nullable String result is returned as is, with no mapping.
    return repository.download(com.torlavio.unfold.models.sounds.Track(track))
  }

  override suspend fun isDownloaded(track: Track): Boolean {
    return repository.isDownloaded(com.torlavio.unfold.models.sounds.Track(track))
  }
}
