/*
 * Repository for post schedules, backed by a local store and the post scheduler service. The
 * observers and store, update and delete map between domain schedules and local rows. deleteRemote
 * cancels auto-post jobs on the service, one call per account, using tokens from the auth local
 * data source. schedulePostPublishing uploads a file and reports progress, then the job id.
 * listAutomaticScheduledPosts joins the service's job statuses onto local schedules by job id.
 */
package com.torlavio.unfold.planner.data.schedule

import com.torlavio.unfold.planner.data.auth.local.PlannerAuthLocalDataSource
import com.torlavio.unfold.planner.data.database.entity.PlannerScheduleLocal
import com.torlavio.unfold.planner.data.schedule.local.PlannerScheduleLocalDataSource
import com.torlavio.unfold.planner.data.schedule.remote.PlannerScheduleRemoteDataSource
import com.torlavio.unfold.planner.domain.schedule.PlannerScheduleRepository
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerAutomaticScheduleStatus
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerSchedule
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerScheduleType
import com.torlavio.unfold.planner.domain.schedule.entity.PostPublishingSchedule
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class PlannerScheduleRepositoryImpl @Inject constructor(
    private val localDataSource: PlannerScheduleLocalDataSource,
    private val remoteDataSource: PlannerScheduleRemoteDataSource,
    private val authLocalDataSource: PlannerAuthLocalDataSource,
) : PlannerScheduleRepository {

    override fun observeAll(after: Long): Flow<List<PlannerSchedule>> =
        localDataSource.observeAll(after).map { schedules -> schedules.map { it.toDomainEntity() } }

    override fun observeAllForUser(userId: String, after: Long): Flow<List<PlannerSchedule>> =
        localDataSource.observeAllForUser(userId, after).map { schedules -> schedules.map { it.toDomainEntity() } }

    override fun observeForMedia(mediaId: String, after: Long): Flow<PlannerSchedule?> =
        localDataSource.observeForMedia(mediaId, after).map { it?.toDomainEntity() }

    override suspend fun store(schedule: PlannerSchedule) {
        localDataSource.store(schedule.toLocalEntity())
    }

    override suspend fun update(schedules: List<PlannerSchedule>) {
        localDataSource.update(schedules.map { it.toLocalEntity() })
    }

    override suspend fun delete(schedules: List<PlannerSchedule>) {
        localDataSource.delete(schedules.map { it.toLocalEntity() })
    }

    /**
     * Only AUTO_POST schedules with a job id reach the service, and they are grouped so each user
     * gets one call. For example, user A's schedules with job ids 4, 7 and null, plus one of user
     * B's with id 9, give a call with [4, 7] for A and one with [9] for B. first() waits for the
     * account flow's first value, and users with no connected account are skipped.
     */
    override suspend fun deleteRemote(schedules: List<PlannerSchedule>) {
        schedules
            .filter { it.type == PlannerScheduleType.AUTO_POST && it.jobId != null }
            .groupBy { it.userId }
            .forEach { (userId, userSchedules) ->
                // An account no longer connected has no token, and its jobs can't be reached.
                val account = authLocalDataSource.observeConnectedAccountById(userId).first() ?: return@forEach
                remoteDataSource.deleteScheduledJobs(
                    jobIds = userSchedules.mapNotNull { it.jobId },
                    userId = userId,
                    token = account.token,
                )
            }
    }

    override fun schedulePostPublishing(
        userId: String,
        timestamp: Long,
        caption: String,
        token: String,
        isVideo: Boolean,
        file: File,
    ): Flow<PostPublishingSchedule> = channelFlow {
        // timestamp is passed unchanged as scheduleAt, which the remote source takes in seconds.
        // The progress callback is not a suspend function, so progress goes through
        // trySendBlocking. Scheduled is sent once the upload returns, and a failing upload fails
        // the flow.
        val response = remoteDataSource.schedulePostPublishing(
            userId = userId,
            scheduleAt = timestamp,
            caption = caption,
            token = token,
            isVideo = isVideo,
            file = file,
        ) { progress ->
            trySendBlocking(PostPublishingSchedule.Uploading(progress))
        }
        send(PostPublishingSchedule.Scheduled(response.jobId))
    }

    override suspend fun updateAutoPostScheduledJob(
        jobId: Long,
        userId: String,
        time: Long,
        description: String,
        token: String,
    ) {
        // time is in milliseconds but the service takes seconds; integer division drops the
        // remainder, so 90500 is sent as 90.
        remoteDataSource.updateInstagramAutoPostScheduledJob(
            jobId = jobId,
            userId = userId,
            scheduleAt = time / 1000,
            caption = description,
            token = token,
        )
    }

    override suspend fun listAutomaticScheduledPosts(
        userId: String,
        token: String,
        statuses: String?
    ): List<PlannerSchedule> {
        // statuses is forwarded as the service's status filter; a null value sends no filter,
        // because Retrofit leaves out null query parameters.
        val posts = remoteDataSource.listAutomaticScheduledPosts(userId = userId, token = token, status = statuses).posts
        // first() takes the current list from the local flow and does not keep observing.
        val localSchedules = localDataSource.observeAllForUser(userId).first()
            .map { it.toDomainEntity() }
            .filter { it.jobId != null }
            .associateBy { it.jobId }

        // Service posts with no local schedule of the same job id are dropped, and the result
        // follows the service's order. Each match is the local schedule carrying the service's
        // status. If two local schedules share a job id, associateBy keeps the last one.
        return posts.mapNotNull { post ->
            localSchedules[post.jobId]?.copy(status = PlannerAutomaticScheduleStatus.fromValue(post.status))
        }
    }
}

/**
 * type and status are stored by enum name; a null status stays null.
 */
internal fun PlannerSchedule.toLocalEntity() = PlannerScheduleLocal(
    id = id,
    userId = userId,
    mediaId = mediaId,
    time = timeInMillis,
    type = type.name,
    jobId = jobId,
    status = status?.name,
)

/**
 * valueOf throws for a stored type name that matches no constant.
 */
internal fun PlannerScheduleLocal.toDomainEntity() = PlannerSchedule(
    id = id,
    userId = userId,
    mediaId = mediaId,
    timeInMillis = time,
    type = PlannerScheduleType.valueOf(type),
    jobId = jobId,
    status = PlannerAutomaticScheduleStatus.fromValue(status),
)
