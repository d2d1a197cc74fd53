/*
 * Writes schedules to the repository in two ways: building a new schedule for a media, or moving
 * an existing one to a new time and type. Both take the time as the Calendar's timeInMillis, which
 * is epoch millis whatever its time zone.
 */
package com.torlavio.unfold.planner.domain.schedule.interaction

import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import com.torlavio.unfold.planner.domain.schedule.PlannerScheduleRepository
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerAutomaticScheduleStatus
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerSchedule
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerScheduleType
import java.util.Calendar
import javax.inject.Inject

class StoreScheduleMetadataUseCase @Inject constructor(
    private val repository: PlannerScheduleRepository
) {

    /**
     * Stores a new schedule of the media at the calendar's time.
     */
    suspend fun execute(
        media: PlannerMedia,
        calendar: Calendar,
        type: PlannerScheduleType,
        jobId: Long? = null,
        status: PlannerAutomaticScheduleStatus? = null,
    ) {
        // The id stays at its default 0, and the owner comes from the media's userId. jobId and
        // status stay null unless the caller passes them, as for reminders.
        repository.store(
            PlannerSchedule(
                userId = media.userId,
                mediaId = media.id,
                timeInMillis = calendar.timeInMillis,
                type = type,
                jobId = jobId,
                status = status,
            )
        )
    }

    /**
     * Moves an existing schedule to the calendar's time, as the given type.
     */
    suspend fun execute(schedule: PlannerSchedule, calendar: Calendar, type: PlannerScheduleType) {
        // copy keeps id, userId, mediaId, jobId and status. A moved automatic schedule therefore
        // still carries its old job id, and the job's own time is not changed here.
        repository.store(schedule.copy(timeInMillis = calendar.timeInMillis, type = type))
    }
}
