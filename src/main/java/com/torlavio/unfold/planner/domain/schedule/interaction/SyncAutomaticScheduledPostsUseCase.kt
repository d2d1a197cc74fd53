package com.torlavio.unfold.planner.domain.schedule.interaction

import com.torlavio.unfold.planner.domain.auth.interaction.GetLastAccessedAccountUseCase
import com.torlavio.unfold.planner.domain.media.PlannerMediaRepository
import com.torlavio.unfold.planner.domain.schedule.PlannerScheduleRepository
import com.torlavio.unfold.planner.domain.schedule.calendar.PlannerScheduleCalendar
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerAutomaticScheduleStatus
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerSchedule
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerScheduleType

import javax.inject.Inject

import kotlinx.coroutines.flow.first

/**
 * Sync all automatic Instagram scheduled posts.
 */
class SyncAutomaticScheduledPostsUseCase @Inject constructor(
    private val scheduleRepository: PlannerScheduleRepository,
    private val mediaRepository: PlannerMediaRepository,
    private val listAutomaticScheduledPostsUseCase: ListAutomaticScheduledPostsUseCase,
    private val getLastAccessedAccountUseCase: GetLastAccessedAccountUseCase,
    private val scheduleCalendar: PlannerScheduleCalendar
) {

    /**
     * Does nothing when no account has been accessed; no remote call is made.
     */
    suspend fun execute() {
        val user = getLastAccessedAccountUseCase.execute() ?: return
        // first() takes one snapshot of the user's schedules instead of collecting further
        // emissions.
        val allSchedules = scheduleRepository.observeAllForUser(user.userId).first()
        val overdueAutomaticSchedules = allSchedules.filter {
            // A schedule is overdue only when its time is strictly before the current UTC millis.
            it.type == PlannerScheduleType.AUTO_POST && it.time < scheduleCalendar.utcCalendarInstance.timeInMillis
        }
        if (overdueAutomaticSchedules.isEmpty()) {
            // Return if no overdue schedules exist.
            return
        }

        // Only FINISHED and ERROR posts are requested, so an overdue schedule whose remote job has
        // any other status finds no match and is deleted below.
        val allScheduledPosts = listAutomaticScheduledPostsUseCase.execute(
            statuses = "${PlannerAutomaticScheduleStatus.FINISHED},${PlannerAutomaticScheduleStatus.ERROR}"
        )
        val updatedSchedules = mutableListOf<PlannerSchedule>()
        val deletedSchedules = mutableListOf<PlannerSchedule>()
        val finishedPosts = mutableListOf<PlannerSchedule>()

        overdueAutomaticSchedules.forEach { schedule ->
            val post = allScheduledPosts.find { it.jobId == schedule.jobId }
            if (post == null) {
                // If no post is found on the list of scheduled posts, drop the local schedule.
                deletedSchedules.add(schedule)
            } else if (post.status == PlannerAutomaticScheduleStatus.FINISHED) {
                // If schedule is finished, we should save it to clean temporary media items.
                finishedPosts.add(post)
                // The local schedule is dropped once its finished post is recorded for media
                // cleanup.
                deletedSchedules.add(schedule)
            } else {
                // Remote and local status is out-of-sync. Update the local cache with remote data.
                if (post.status != schedule.status && post.status == PlannerAutomaticScheduleStatus.ERROR) {
                    // Only a change to ERROR is written back; a schedule already in ERROR adds
                    // nothing.
                    updatedSchedules.add(schedule.copy(status = post.status))
                }
            }
        }

        // Update and delete all fetched schedules.
        scheduleRepository.update(updatedSchedules)
        // Updates run before deletes; either list may be empty.
        scheduleRepository.delete(deletedSchedules)

        // Get every media inside the given schedules and erase them from the database.
        if (finishedPosts.isNotEmpty()) {
            // Media ids come from the remote finished posts, not from the local schedules.
            val ids = finishedPosts.map { it.mediaId }
            val medias = mediaRepository.mediasInIdList(ids)
            mediaRepository.deleteMedia(medias)
        }
    }

}
