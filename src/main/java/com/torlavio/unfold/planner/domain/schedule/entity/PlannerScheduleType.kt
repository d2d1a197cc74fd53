package com.torlavio.unfold.planner.domain.schedule.entity

/**
 * REMINDER schedules notify the user on the device; AUTO_POST schedules are published by the
 * post scheduler service.
 */
enum class PlannerScheduleType {
    REMINDER,
    AUTO_POST,
}
