package com.torlavio.unfold.planner.domain.media.interaction

import com.torlavio.unfold.planner.domain.media.PlannerMediaRepository
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import javax.inject.Inject

class UpdateLocalMediasOrderUseCase @Inject constructor(
    private val repository: PlannerMediaRepository
) {

    /**
     * Stores the grid order of the list: the first media gets order 0.
     */
    suspend fun execute(medias: List<PlannerMedia>) {
        repository.updateMediasOrder(medias)
    }
}
