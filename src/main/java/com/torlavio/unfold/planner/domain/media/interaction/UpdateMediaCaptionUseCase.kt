package com.torlavio.unfold.planner.domain.media.interaction

import com.torlavio.unfold.planner.domain.media.PlannerMediaRepository
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import com.torlavio.unfold.planner.domain.schedule.calendar.PlannerScheduleCalendar
import com.torlavio.unfold.planner.domain.schedule.interaction.GetActiveMediaScheduleUseCase
import com.torlavio.unfold.planner.domain.schedule.interaction.UpdateScheduledInstagramAutoPostJobUseCase
import javax.inject.Inject

class UpdateMediaCaptionUseCase @Inject constructor(
    private val repository: PlannerMediaRepository,
    private val getActiveMediaScheduleUseCase: GetActiveMediaScheduleUseCase,
    private val updateScheduledInstagramAutoPostJobUseCase: UpdateScheduledInstagramAutoPostJobUseCase,
    private val scheduleCalendar: PlannerScheduleCalendar,
) {

    /**
     * Stores the media's new caption. A pending automatic post of the media gets the new caption
     * first, so when that update fails the caption is not stored.
     */
    suspend fun execute(mediaToUpdate: PlannerMedia) {
        val schedule = getActiveMediaScheduleUseCase.execute(mediaToUpdate)
        if (schedule != null && schedule.isPendingAutoPost(scheduleCalendar.utcCalendarInstance.timeInMillis)) {
            updateScheduledInstagramAutoPostJobUseCase.execute(mediaToUpdate, schedule)
        }
        repository.updateMedia(mediaToUpdate)
    }
}
