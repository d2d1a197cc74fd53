/*
 * Looks up a stored track by id through the track store and returns the store's result, which may
 * be null.
 */
package com.torlavio.unfold.sounds.domain.interactors

import com.torlavio.unfold.sounds.domain.SoundsTrackStore
import com.torlavio.unfold.sounds.domain.entities.Track
import javax.inject.Inject

class RetrieveStoredTrackUseCase @Inject constructor(
    private val store: SoundsTrackStore
) {

    suspend operator fun invoke(id: String): Track? = store.retrieveTrack(id)
}
