/*
 * Loads the first page of filters from the repository and wraps each one in a FilterState so that
 * a single filter starts selected. A repository error is handed back unchanged.
 */
package com.torlavio.unfold.sounds.domain.interactors

import com.torlavio.unfold.sounds.domain.SoundsRepository
import com.torlavio.unfold.sounds.domain.entities.Result
import com.torlavio.unfold.sounds.domain.entities.state.FilterSelectionState
import com.torlavio.unfold.sounds.domain.entities.state.FilterState
import com.torlavio.unfold.sounds.domain.entities.state.FiltersState
import javax.inject.Inject

class FetchFirstFiltersPageUseCase @Inject constructor(
    private val soundsRepository: SoundsRepository
) {

    suspend fun execute(): Result<FiltersState> {
        return when (val result = soundsRepository.getFirstPageOfFilters()) {
            is Result.Success -> {
                // Only the first non-favorites filter starts out selected
                var hasSetSelectedFilter = false
                // The flag is flipped inside the map lambda, so the selection depends on list
                // order. For keys [favorites, a, b], only a is SELECTED; an empty page or one
                // holding only favorites selects nothing.
                val states = result.data.map { filter ->
                    when {
                        // Once a filter is selected, each later filter, favorites or not, is built
                        // with no explicit selection state.
                        hasSetSelectedFilter -> FilterState(filter)
                        filter.key == "sounds_filters_favorites" -> FilterState(filter)
                        else -> {
                            hasSetSelectedFilter = true
                            FilterState(filter, FilterSelectionState.SELECTED)
                        }
                    }
                }
                Result.Success(FiltersState(states))
            }
            is Result.Error -> result
        }
    }

}
