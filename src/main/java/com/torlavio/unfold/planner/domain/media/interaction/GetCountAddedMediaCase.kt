package com.torlavio.unfold.planner.domain.media.interaction

import com.torlavio.unfold.planner.domain.media.PlannerMediaRepository
import javax.inject.Inject

class GetCountAddedMediaCase @Inject constructor(
    private val repository: PlannerMediaRepository
) {

    /**
     * How many of the user's own media the grid holds, hidden ones included.
     */
    suspend fun execute(userId: String): Int = repository.countAddedMedia(userId)
}
