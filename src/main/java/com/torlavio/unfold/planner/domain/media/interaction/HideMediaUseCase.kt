/*
 * Hands the medias to the repository to hide. Hidden medias then drop out of the added-media
 * stream, whose contract excludes hidden ones.
 */
package com.torlavio.unfold.planner.domain.media.interaction

import com.torlavio.unfold.planner.domain.media.PlannerMediaRepository
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import javax.inject.Inject

class HideMediaUseCase @Inject constructor(
    private val repository: PlannerMediaRepository
) {

    suspend fun execute(medias: List<PlannerMedia>) {
        repository.hideMedias(medias)
    }
}
