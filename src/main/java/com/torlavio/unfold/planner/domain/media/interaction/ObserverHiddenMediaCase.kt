/*
 * Exposes the repository's stream of a user's hidden medias unchanged. It is the counterpart of
 * the added-media stream, which leaves hidden medias out.
 */
package com.torlavio.unfold.planner.domain.media.interaction

import com.torlavio.unfold.planner.domain.media.PlannerMediaRepository
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserverHiddenMediaCase @Inject constructor(
    private val repository: PlannerMediaRepository
) {

    fun execute(userId: String): Flow<List<PlannerMedia>> = repository.observeHiddenMedias(userId)
}
