/*
 * Builds a new UTC Calendar on every read, so each caller sees the current time and may change its
 * own copy freely.
 */
package com.torlavio.unfold.planner.domain.schedule.calendar

import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject

class DefaultPlannerScheduleCalendar @Inject constructor() : PlannerScheduleCalendar {

    override val utcCalendarInstance: Calendar
        get() = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
}
