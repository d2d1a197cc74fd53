/*
 * Replaces one planner media with another, first clearing schedules tied to the old media.
 */
package com.torlavio.unfold.planner.domain.media.interaction

import com.torlavio.unfold.planner.domain.media.PlannerMediaRepository
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import com.torlavio.unfold.planner.domain.schedule.interaction.DeleteSchedulesByMediaIdUseCase
import com.torlavio.unfold.planner.domain.schedule.interaction.GetActiveMediaScheduleUseCase
import javax.inject.Inject

class ReplaceMediaUseCase @Inject constructor(
        private val repository: PlannerMediaRepository,
        private val getActiveMediaScheduleUseCase: GetActiveMediaScheduleUseCase,
        private val deleteSchedulesByMediaIdUseCase: DeleteSchedulesByMediaIdUseCase
) {

    suspend fun execute(from: PlannerMedia, to: PlannerMedia) {
        // Schedules are deleted by the old media's id only when an active schedule is found; a
        // null result skips deletion, and deletion finishes before the repository replaces the
        // media.
        getActiveMediaScheduleUseCase.execute(from)
                ?.let { deleteSchedulesByMediaIdUseCase.execute(from.id) }

        repository.replaceMedia(from, to)
    }

}
