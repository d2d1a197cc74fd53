package com.torlavio.unfold.planner.domain.schedule.interaction

import com.torlavio.unfold.planner.domain.schedule.PlannerScheduleRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class DeleteSchedulesByMediaIdUseCase @Inject constructor(
    private val repository: PlannerScheduleRepository
) {

    /**
     * Removes every schedule of the media, past ones included, with the jobs of its automatic
     * ones.
     */
    suspend fun execute(mediaId: String) {
        val schedules = repository.observeAll().first().filter { it.mediaId == mediaId }
        if (schedules.isEmpty()) return
        repository.deleteRemote(schedules)
        repository.delete(schedules)
    }
}
