package com.torlavio.unfold.planner.presentation.schedule.scheduler

import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia

/**
 * A [PostScheduler] whose scheduled work relies on an alarm to trigger it.
 */
interface AlarmPostScheduler: PostScheduler {

    /**
     * Cancels the alarm set for the given [PlannerMedia].
     *
     * @param medias the [PlannerMedia]
     */
    suspend fun cancelAlarm(medias: List<PlannerMedia>)
}
