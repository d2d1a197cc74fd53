/*
 * Finds a media's upcoming schedule by asking the repository for the media's latest schedule later
 * than the current UTC time. The result is available either as a stream or once.
 */
package com.torlavio.unfold.planner.domain.schedule.interaction

import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import com.torlavio.unfold.planner.domain.schedule.PlannerScheduleRepository
import com.torlavio.unfold.planner.domain.schedule.calendar.PlannerScheduleCalendar
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerSchedule
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class GetActiveMediaScheduleUseCase @Inject constructor(
    private val repository: PlannerScheduleRepository,
    private val scheduleCalendar: PlannerScheduleCalendar
) {

    /**
     * The media's schedule whose time has not come yet, or null.
     */
    suspend fun execute(media: PlannerMedia): PlannerSchedule? = observe(media).first()

    /**
     * The cutoff is read once, when observe is called. Example: cut at 1000 ms, a schedule at 1500
     * ms stays in the stream even after 2000 ms has passed.
     */
    fun observe(media: PlannerMedia): Flow<PlannerSchedule?> =
        repository.observeForMedia(media.id, after = scheduleCalendar.utcCalendarInstance.timeInMillis)
}
