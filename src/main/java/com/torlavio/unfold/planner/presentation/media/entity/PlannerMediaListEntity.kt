package com.torlavio.unfold.planner.presentation.media.entity

import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerSchedule

/**
 * A media of the grid with its schedule, if it has one.
 */
data class PlannerMediaListEntity(
    val plannerMedia: PlannerMedia,
    val schedule: PlannerSchedule? = null,
) {
    val id: String
        get() = plannerMedia.id

    val isScheduled: Boolean
        get() = schedule != null
}

/**
 * Pairs each media with its schedule among the given ones, keeping the media's order.
 */
fun List<PlannerMedia>.toPlannerMediaListEntity(
    schedules: List<PlannerSchedule> = emptyList()
): List<PlannerMediaListEntity> {
    val scheduleByMediaId = schedules.associateBy { it.mediaId }
    return map { media -> PlannerMediaListEntity(media, scheduleByMediaId[media.id]) }
}
