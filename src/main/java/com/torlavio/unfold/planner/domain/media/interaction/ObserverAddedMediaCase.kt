package com.torlavio.unfold.planner.domain.media.interaction

import com.torlavio.unfold.planner.domain.media.PlannerMediaRepository
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserverAddedMediaCase @Inject constructor(
    private val repository: PlannerMediaRepository
) {

    /**
     * The user's own media in the grid, not hidden, in grid order.
     */
    fun execute(userId: String): Flow<List<PlannerMedia>> = repository.observeAddedMedias(userId)
}
