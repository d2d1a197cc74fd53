package com.torlavio.unfold.planner.data.media.local

import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import kotlinx.coroutines.flow.Flow

interface PlannerMediaLocalDataSource {

    /**
     * The user's own media that is not hidden, in grid order.
     */
    fun observeAddedMedias(userId: String): Flow<List<PlannerMedia>>

    fun observeHiddenMedias(userId: String): Flow<List<PlannerMedia>>

    suspend fun visibleMedias(userId: String): List<PlannerMedia>

    suspend fun countAddedMedia(userId: String): Int

    suspend fun mediaById(mediaId: String): PlannerMedia?

    suspend fun mediasInIdList(ids: List<String>): List<PlannerMedia>

    suspend fun store(medias: List<PlannerMedia>)

    suspend fun update(medias: List<PlannerMedia>)

    /**
     * Removes the rows and the files of the user's own media.
     */
    suspend fun delete(medias: List<PlannerMedia>)
}
