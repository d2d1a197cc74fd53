package com.torlavio.unfold.planner.domain.schedule.interaction

import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import com.torlavio.unfold.planner.domain.schedule.PlannerScheduleRepository
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerSchedule
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetMediaScheduleUseCase @Inject constructor(
    private val repository: PlannerScheduleRepository
) {

    /**
     * The media's latest schedule, even one whose time has passed, or null.
     */
    suspend fun execute(media: PlannerMedia): PlannerSchedule? = repository.observeForMedia(media.id).first()
}
