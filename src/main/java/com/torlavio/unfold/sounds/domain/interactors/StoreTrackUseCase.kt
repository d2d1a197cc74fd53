/*
 * Hands a track to the track store with updateAppData left at false, so an existing record is
 * kept, and returns the stored track.
 */
package com.torlavio.unfold.sounds.domain.interactors

import com.torlavio.unfold.sounds.domain.SoundsTrackStore
import com.torlavio.unfold.sounds.domain.entities.Track
import javax.inject.Inject

class StoreTrackUseCase @Inject constructor(
    private val store: SoundsTrackStore
) {

    suspend operator fun invoke(track: Track): Track = store.storeTrack(track)
}
