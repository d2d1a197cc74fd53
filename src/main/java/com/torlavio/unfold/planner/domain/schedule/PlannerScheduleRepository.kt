package com.torlavio.unfold.planner.domain.schedule

import com.torlavio.unfold.planner.domain.schedule.entity.PlannerSchedule
import com.torlavio.unfold.planner.domain.schedule.entity.PostPublishingSchedule
import java.io.File
import kotlinx.coroutines.flow.Flow

interface PlannerScheduleRepository {

    /**
     * Every schedule later than after (UTC millis), earliest first.
     */
    fun observeAll(after: Long = 0): Flow<List<PlannerSchedule>>

    fun observeAllForUser(userId: String, after: Long = 0): Flow<List<PlannerSchedule>>

    /**
     * The media's latest schedule later than after, or null.
     */
    fun observeForMedia(mediaId: String, after: Long = 0): Flow<PlannerSchedule?>

    suspend fun store(schedule: PlannerSchedule)

    suspend fun update(schedules: List<PlannerSchedule>)

    suspend fun delete(schedules: List<PlannerSchedule>)

    /**
     * Deletes the jobs of the given automatic schedules on the post scheduler service, with the
     * token of the account each belongs to.
     */
    suspend fun deleteRemote(schedules: List<PlannerSchedule>)

    /**
     * Hands the file to the post scheduler service, to be posted at timestamp (UTC seconds).
     */
    fun schedulePostPublishing(
        userId: String,
        timestamp: Long,
        caption: String,
        token: String,
        isVideo: Boolean,
        file: File,
    ): Flow<PostPublishingSchedule>

    suspend fun updateAutoPostScheduledJob(
        jobId: Long,
        userId: String,
        time: Long,
        description: String,
        token: String,
    )

    /**
     * The account's automatic posts on the post scheduler service with one of the given statuses
     * (comma separated), as the local schedules of the same jobs with the service's status. Jobs
     * with no local schedule are left out.
     */
    suspend fun listAutomaticScheduledPosts(userId: String, token: String, statuses: String?): List<PlannerSchedule>
}
