package com.torlavio.unfold.planner.domain.media.interaction

import com.torlavio.unfold.planner.domain.media.PlannerMediaRepository
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ObserveMediaUseCase @Inject constructor(
    private val repository: PlannerMediaRepository
) {

    /**
     * The media as it changes, or null while it is not the given account's.
     */
    fun observe(accountId: String, mediaId: String): Flow<PlannerMedia?> =
        repository.observeMedia(accountId = accountId, mediaId = mediaId)
}
