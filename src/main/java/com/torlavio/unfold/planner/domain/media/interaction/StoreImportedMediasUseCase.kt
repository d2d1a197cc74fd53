package com.torlavio.unfold.planner.domain.media.interaction

import com.torlavio.unfold.planner.domain.media.PlannerMediaRepository
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import javax.inject.Inject

class StoreImportedMediasUseCase @Inject constructor(
    private val repository: PlannerMediaRepository
) {

    /**
     * Adds the medias to the top of the user's grid, in the given order.
     */
    suspend fun execute(userId: String, medias: List<PlannerMedia>) {
        if (medias.isEmpty()) return
        repository.storeImportedMedias(userId, medias)
    }
}
