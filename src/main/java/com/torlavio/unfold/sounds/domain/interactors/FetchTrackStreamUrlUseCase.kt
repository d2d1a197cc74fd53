/*
 * Asks the repository for a track's stream URL and returns a copy of the track carrying it. An
 * error is handed back unchanged.
 */
package com.torlavio.unfold.sounds.domain.interactors

import com.torlavio.unfold.sounds.domain.SoundsRepository
import com.torlavio.unfold.sounds.domain.entities.Result
import com.torlavio.unfold.sounds.domain.entities.Track
import javax.inject.Inject

class FetchTrackStreamUrlUseCase @Inject constructor(
    private val repository: SoundsRepository
) {

    suspend fun execute(track: Track): Result<Track> {
        // Only streamUrl changes; every other field of the passed track is kept in the copy.
        return when (val result = repository.getTrackStreamUrl(track)) {
            is Result.Success -> Result.Success(track.copy(streamUrl = result.data))
            is Result.Error -> result
        }
    }

}
