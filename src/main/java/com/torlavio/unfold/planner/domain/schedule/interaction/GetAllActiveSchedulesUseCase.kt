/*
 * Takes one snapshot of every account's schedules later than the current UTC time. It reads only
 * the first emission of the repository's stream, so the call returns instead of waiting for later
 * changes.
 */
package com.torlavio.unfold.planner.domain.schedule.interaction

import com.torlavio.unfold.planner.domain.schedule.PlannerScheduleRepository
import com.torlavio.unfold.planner.domain.schedule.calendar.PlannerScheduleCalendar
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerSchedule
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetAllActiveSchedulesUseCase @Inject constructor(
    private val repository: PlannerScheduleRepository,
    private val scheduleCalendar: PlannerScheduleCalendar
) {

    /**
     * Every schedule, of every account, whose time has not come yet.
     */
    suspend fun execute(): List<PlannerSchedule> =
        repository.observeAll(after = scheduleCalendar.utcCalendarInstance.timeInMillis).first()
}
