/*
 * Loads the first page of filters, drops the favorites filter by its key, and returns copies whose
 * track lists are randomly reordered. A repository error is handed back unchanged.
 */
package com.torlavio.unfold.sounds.domain.interactors

import com.torlavio.unfold.sounds.domain.SoundsRepository
import com.torlavio.unfold.sounds.domain.entities.Filter
import com.torlavio.unfold.sounds.domain.entities.Result
import javax.inject.Inject

class FetchFirstMoodFiltersPageUseCase @Inject constructor(
    private val soundsRepository: SoundsRepository
) {

    suspend operator fun invoke(): Result<List<Filter>> {
        return when (val result = soundsRepository.getFirstPageOfFilters()) {
            is Result.Success -> {
                // Removal runs before shuffling, so favorites never reaches the copy step.
                // shuffled() returns a new list and leaves the fetched track list as it is.
                val filters = result.data.filter { filter ->
                    filter.key != "sounds_filters_favorites"
                }.map { filter ->
                    filter.copy(tracks = filter.tracks.shuffled())
                }
                Result.Success(filters)
            }
            is Result.Error -> result
        }
    }

}
