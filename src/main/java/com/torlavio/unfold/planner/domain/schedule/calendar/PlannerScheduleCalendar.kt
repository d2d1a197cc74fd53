package com.torlavio.unfold.planner.domain.schedule.calendar

import java.util.Calendar

interface PlannerScheduleCalendar {

    /**
     * A new calendar in UTC set to the current time on each read.
     */
    val utcCalendarInstance: Calendar
}
