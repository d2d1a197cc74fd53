package com.torlavio.unfold.planner.domain.schedule.entity

/**
 * A post planned for a time (UTC millis). Automatic schedules carry the job id and the status of
 * their job on the post scheduler service; reminders have neither.
 */
data class PlannerSchedule(
    val id: Long = 0,
    val userId: String,
    val mediaId: String,
    val timeInMillis: Long,
    val type: PlannerScheduleType,
    val jobId: Long? = null,
    val status: PlannerAutomaticScheduleStatus? = null,
) {

    val time: Long
        get() = timeInMillis

    /**
     * An automatic post whose time has not come yet and whose job has not run or failed.
     */
    fun isPendingAutoPost(nowInMillis: Long): Boolean =
        type == PlannerScheduleType.AUTO_POST &&
            timeInMillis > nowInMillis &&
            status != PlannerAutomaticScheduleStatus.FINISHED &&
            status != PlannerAutomaticScheduleStatus.ERROR
}
