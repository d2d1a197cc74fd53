package com.torlavio.unfold.planner.domain.schedule.interaction

import com.torlavio.unfold.planner.domain.schedule.PlannerScheduleRepository
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerSchedule
import javax.inject.Inject

class DeleteSchedulesUseCase @Inject constructor(
    private val repository: PlannerScheduleRepository
) {

    /**
     * Removes the schedules. With deleteRemote, the jobs of automatic ones are deleted on the post
     * scheduler service first, so when that fails nothing is removed.
     */
    suspend fun execute(schedules: List<PlannerSchedule>, deleteRemote: Boolean = true) {
        if (schedules.isEmpty()) return
        if (deleteRemote) {
            repository.deleteRemote(schedules)
        }
        repository.delete(schedules)
    }
}
