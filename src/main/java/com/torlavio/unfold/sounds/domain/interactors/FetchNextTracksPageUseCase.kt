/*
 * Fetches the next page of tracks for the given filter and turns them into track states through
 * TrackMapper. A repository error is handed back as it is.
 */
package com.torlavio.unfold.sounds.domain.interactors

import com.torlavio.unfold.sounds.domain.SoundsRepository
import com.torlavio.unfold.sounds.domain.entities.BrowseMusic
import com.torlavio.unfold.sounds.domain.entities.Filter
import com.torlavio.unfold.sounds.domain.entities.Result
import com.torlavio.unfold.sounds.domain.interactors.mapper.TrackMapper
import javax.inject.Inject

class FetchNextTracksPageUseCase @Inject constructor(
    private val soundsRepository: SoundsRepository,
    private val mapper: TrackMapper
) {

    suspend fun execute(filter: Filter): Result<List<BrowseMusic.TrackState>> {
        // This matches the first-page use case except for the repository call. Which page is next
        // is decided by the repository, not by this class.
        return when (val result = soundsRepository.getNextPageOfTracks(filter)) {
            is Result.Success -> Result.Success(mapper.statefulTracksOf(result.data))
            is Result.Error -> result
        }
    }

}
