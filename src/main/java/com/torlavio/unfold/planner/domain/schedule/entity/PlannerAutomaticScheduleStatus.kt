package com.torlavio.unfold.planner.domain.schedule.entity

/**
 * The state of an automatic post job on the post scheduler service. The names are the values the
 * service sends and accepts.
 */
enum class PlannerAutomaticScheduleStatus {
    SCHEDULED,
    PROCESSING,
    FINISHED,
    ERROR;

    companion object {
        /**
         * Null for a missing or unknown value.
         */
        fun fromValue(value: String?): PlannerAutomaticScheduleStatus? =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
