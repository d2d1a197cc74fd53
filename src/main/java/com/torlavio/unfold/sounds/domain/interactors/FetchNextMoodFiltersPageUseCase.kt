/*
 * Fetches the next page of filters and returns copies whose track lists are randomly reordered. A
 * repository error is handed back unchanged.
 */
package com.torlavio.unfold.sounds.domain.interactors

import com.torlavio.unfold.sounds.domain.SoundsRepository
import com.torlavio.unfold.sounds.domain.entities.Filter
import com.torlavio.unfold.sounds.domain.entities.Result
import javax.inject.Inject

class FetchNextMoodFiltersPageUseCase @Inject constructor(
    private val soundsRepository: SoundsRepository
) {

    suspend operator fun invoke(): Result<List<Filter>> {
        return when (val result = soundsRepository.getNextPageOfFilters()) {
            is Result.Success -> {
                // Unlike the first page, no favorites filtering happens here, so a filter with
                // that key on a later page is kept and shuffled.
                Result.Success(result.data.map { filter ->
                    filter.copy(tracks = filter.tracks.shuffled())
                })
            }
            is Result.Error -> result
        }
    }

}
