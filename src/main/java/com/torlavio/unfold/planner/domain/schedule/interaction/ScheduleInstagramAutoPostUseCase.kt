/*
 * Sends a media file to the post scheduler service for the current account. The user id and token
 * come from the last accessed account, and the caption and video flag come from the media.
 * Failures from the account lookup or the repository reach the caller unchanged.
 */
package com.torlavio.unfold.planner.domain.schedule.interaction

import com.torlavio.unfold.planner.domain.auth.interaction.GetLastAccessedAccountUseCase
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import com.torlavio.unfold.planner.domain.schedule.PlannerScheduleRepository
import com.torlavio.unfold.planner.domain.schedule.entity.PostPublishingSchedule
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class ScheduleInstagramAutoPostUseCase @Inject constructor(
    private val repository: PlannerScheduleRepository,
    private val getLastAccessedAccountUseCase: GetLastAccessedAccountUseCase
) {

    /**
     * Hands the file to the post scheduler service, to be posted with the media's caption on the
     * current account at timestamp (UTC seconds).
     */
    suspend fun execute(media: PlannerMedia, timestamp: Long, fileToPublish: File): Flow<PostPublishingSchedule> {
        // Without a connected account there is no token to send. The call therefore fails with
        // IllegalArgumentException before the repository is reached.
        val account = getLastAccessedAccountUseCase.execute() ?: throw IllegalArgumentException(
            "Can't schedule Instagram auto posts if there's no user connected."
        )
        // The repository's progress flow is returned to the caller as is. timestamp passes through
        // in UTC seconds, unlike the millis PlannerSchedule stores, so a Calendar at 1700000000000
        // ms becomes 1700000000.
        return repository.schedulePostPublishing(
            userId = account.userId,
            timestamp = timestamp,
            caption = media.caption,
            token = account.token,
            isVideo = media.isVideo(),
            file = fileToPublish,
        )
    }
}
