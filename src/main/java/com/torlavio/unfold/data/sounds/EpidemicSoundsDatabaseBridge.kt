/*
 * Stores and reads Epidemic Sound tracks through TrackRepository, keyed by the provider's track id
 * rather than the local row id. Reads map the stored model back to a domain Track. Writes convert
 * the domain Track to the model, then create a row or update an existing one, depending on whether
 * a row with that provider id already exists.
 */
package com.torlavio.unfold.data.sounds

import com.torlavio.unfold.models.sounds.SoundsProvider
import com.torlavio.unfold.sounds.data.bridge.SoundsDatabaseBridge
import com.torlavio.unfold.sounds.domain.entities.Bpm
import com.torlavio.unfold.sounds.domain.entities.Track
import com.torlavio.unfold.sounds.domain.entities.TrackTier
import javax.inject.Inject

class EpidemicSoundsDatabaseBridge @Inject constructor(
  private val repository: TrackRepository
) : SoundsDatabaseBridge {

  override suspend fun cleanAbandonedData() {
    repository.cleanAbandonedData()
  }

  override suspend fun retrieveTrack(id: String): Track? {
    return retrieveLocalTrack(id)?.asDomainEntity()
  }

  override suspend fun storeTrack(track: Track) {
    // Looked up before the write so storeTrack can tell a new track from one already saved.
    val localTrack = retrieveLocalTrack(track.id)
    val trackToStore = com.torlavio.unfold.models.sounds.Track(track)

    if (localTrack == null) {
      repository.create(trackToStore)
    } else {
      // Reuse the local row id so the existing record gets updated
      trackToStore.id = localTrack.id
      repository.update(trackToStore)
    }
  }

  private suspend fun retrieveLocalTrack(id: String): com.torlavio.unfold.models.sounds.Track? {
    // The domain id is the provider's track id, so every lookup is scoped to EPIDEMIC_SOUND.
    return repository.byProviderId(SoundsProvider.EPIDEMIC_SOUND, id)
  }

  private fun com.torlavio.unfold.models.sounds.Track.asDomainEntity(): com.torlavio.unfold.sounds.domain.entities.Track {
    // Throws IllegalArgumentException when providerTrackId, title or tier is null. Null lists
    // become empty and a null cover URL becomes an empty string, while downloadUrl and
    // trackFilePath pass through unchanged.
    return com.torlavio.unfold.sounds.domain.entities.Track(
      id = requireNotNull(providerTrackId),
      title = requireNotNull(title),
      length = length,
      bpm = Bpm(bpm),
      hasVocals = hasVocals,
      isExplicit = isExplicit,
      mainArtists = mainArtists ?: emptyList(),
      genres = genres ?: emptyList(),
      moods = moods ?: emptyList(),
      coverArtUrl = coverArtUrl.orEmpty(),
      downloadUrl = downloadUrl,
      trackFilePath = trackFilePath,
      tier = requireNotNull<TrackTier>(tier),
      source = com.torlavio.unfold.sounds.domain.entities.Track.Source.EPIDEMIC_SOUNDS
    )
  }
}
