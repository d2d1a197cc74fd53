package com.torlavio.unfold.planner.domain.schedule.interaction

import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import com.torlavio.unfold.planner.domain.schedule.PlannerScheduleRepository
import com.torlavio.unfold.planner.domain.schedule.calendar.PlannerScheduleCalendar
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerSchedule

import javax.inject.Inject

/**
 * Update an existing automatic schedule.
 */
class UpdateInstagramAutoPostScheduleTimeUseCase @Inject constructor(
    private val repository: PlannerScheduleRepository,
    private val updateScheduledInstagramAutoPostJobUseCase: UpdateScheduledInstagramAutoPostJobUseCase,
    private val scheduleCalendar: PlannerScheduleCalendar
) {

    /**
     * The remote job is updated before the local store, so if that call throws, the schedule is
     * not stored.
     */
    suspend fun execute(schedule: PlannerSchedule, media: PlannerMedia) {
        // Checked against the current UTC time; otherwise neither the remote job nor the local
        // copy changes.
        if (!schedule.isPendingAutoPost(scheduleCalendar.utcCalendarInstance.timeInMillis)) {
            // Only allow auto-post jobs to be updated when they haven't been published yet.
            return
        }

        // Update the auto-post job.
        updateScheduledInstagramAutoPostJobUseCase.execute(media, schedule)

        // Store the updated schedule.
        repository.store(schedule)
    }

}
