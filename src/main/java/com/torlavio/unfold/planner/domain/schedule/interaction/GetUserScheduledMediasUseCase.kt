/*
 * Streams a user's schedules later than a UTC cutoff. The cutoff is taken when observe is called,
 * not when the flow is collected, so a flow built early and collected later still uses the older
 * time. Schedules whose time passes while collecting stay in the list.
 */
package com.torlavio.unfold.planner.domain.schedule.interaction

import com.torlavio.unfold.planner.domain.schedule.PlannerScheduleRepository
import com.torlavio.unfold.planner.domain.schedule.calendar.PlannerScheduleCalendar
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerSchedule
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetUserScheduledMediasUseCase @Inject constructor(
    private val repository: PlannerScheduleRepository,
    private val scheduleCalendar: PlannerScheduleCalendar
) {

    /**
     * The user's schedules whose time had not come when observing started, earliest first.
     */
    fun observe(userId: String): Flow<List<PlannerSchedule>> =
        repository.observeAllForUser(userId, after = scheduleCalendar.utcCalendarInstance.timeInMillis)
}
