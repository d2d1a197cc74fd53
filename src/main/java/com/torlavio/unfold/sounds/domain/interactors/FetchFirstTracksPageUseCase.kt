/*
 * Fetches the first page of tracks for the given filter and turns them into track states through
 * TrackMapper. A repository error is handed back as it is.
 */
package com.torlavio.unfold.sounds.domain.interactors

import com.torlavio.unfold.sounds.domain.SoundsRepository
import com.torlavio.unfold.sounds.domain.entities.BrowseMusic
import com.torlavio.unfold.sounds.domain.entities.Filter
import com.torlavio.unfold.sounds.domain.entities.Result
import com.torlavio.unfold.sounds.domain.interactors.mapper.TrackMapper
import javax.inject.Inject

class FetchFirstTracksPageUseCase @Inject constructor(
    private val soundsRepository: SoundsRepository,
    private val mapper: TrackMapper
) {

    suspend fun execute(filter: Filter): Result<List<BrowseMusic.TrackState>> {
        // The filter is passed straight to the repository. The mapper handles only the success
        // data, so an error result is never mapped.
        return when (val result = soundsRepository.getFirstPageOfTracks(filter)) {
            is Result.Success -> Result.Success(mapper.statefulTracksOf(result.data))
            is Result.Error -> result
        }

    }

}
