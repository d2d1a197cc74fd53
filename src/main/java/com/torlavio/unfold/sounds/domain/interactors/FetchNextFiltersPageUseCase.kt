/*
 * Fetches the next page of filters and wraps each one in a FilterState with no explicit selection.
 * A repository error is handed back unchanged.
 */
package com.torlavio.unfold.sounds.domain.interactors

import com.torlavio.unfold.sounds.domain.SoundsRepository
import com.torlavio.unfold.sounds.domain.entities.Result
import com.torlavio.unfold.sounds.domain.entities.state.FilterState
import com.torlavio.unfold.sounds.domain.entities.state.FiltersState
import javax.inject.Inject

class FetchNextFiltersPageUseCase @Inject constructor(
    private val soundsRepository: SoundsRepository
) {

    suspend fun execute(): Result<FiltersState> {
        return when (val result = soundsRepository.getNextPageOfFilters()) {
            is Result.Success -> {
                // Unlike the first page, no filter here is marked selected, and the favorites
                // filter is not singled out.
                Result.Success(FiltersState(result.data.map { filter -> FilterState(filter) }))
            }
            is Result.Error -> result
        }
    }

}
