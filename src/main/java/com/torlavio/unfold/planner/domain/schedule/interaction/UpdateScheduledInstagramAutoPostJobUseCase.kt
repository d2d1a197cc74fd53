/*
 * Sends a schedule's time and its media's caption to the remote auto-post job. The schedule's job
 * id and the last accessed account must both exist, or an IllegalArgumentException is thrown
 * before the repository is called.
 */
package com.torlavio.unfold.planner.domain.schedule.interaction

import com.torlavio.unfold.planner.domain.auth.interaction.GetLastAccessedAccountUseCase
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import com.torlavio.unfold.planner.domain.schedule.PlannerScheduleRepository
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerSchedule

import javax.inject.Inject

/**
 * Update an automatic schedule with a new time.
 */
class UpdateScheduledInstagramAutoPostJobUseCase @Inject constructor(
    private val repository: PlannerScheduleRepository,
    private val getLastAccessedAccountUseCase: GetLastAccessedAccountUseCase
) {

    suspend fun execute(media: PlannerMedia, schedule: PlannerSchedule) {
        val jobId = schedule.jobId ?: throw IllegalArgumentException(
            "Can't update auto posting schedule without an job id."
        )
        val instagramUser = getLastAccessedAccountUseCase.execute() ?: throw IllegalArgumentException(
            "Can't schedule Instagram auto posts if there's no user connected."
        )
        // The user id comes from the media, but the token comes from the last accessed account.
        // The time is read from the schedule as passed in, so callers must set the new time on it
        // first.
        repository.updateAutoPostScheduledJob(
            jobId = jobId.toLong(),
            userId = media.userId,
            time = schedule.time,
            description = media.caption,
            token = instagramUser.token
        )
    }

}
