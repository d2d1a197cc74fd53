/*
 * Routes schedule requests to either the local reminder scheduler or the auto-post scheduler based
 * on schedule type, and removes schedules in bulk. Each public call runs on the default
 * dispatcher. Cancelling first deletes schedule records through the delete use case. It then
 * cancels device alarms, but only for reminder-type schedules whose media is in hand.
 */
package com.torlavio.unfold.planner.presentation.schedule.scheduler

import android.graphics.RectF
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccount
import com.torlavio.unfold.planner.domain.media.PlannerMediaRepository
import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import com.torlavio.unfold.planner.domain.schedule.PlannerScheduleRepository
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerSchedule
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerScheduleType
import com.torlavio.unfold.planner.domain.schedule.interaction.DeleteSchedulesUseCase
import com.torlavio.unfold.planner.domain.schedule.interaction.GetMediaScheduleUseCase
import com.torlavio.unfold.threading.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class PostSchedulerManager @Inject constructor(
    private val localReminderScheduler: InstagramLocalPostReminder,
    private val autoPostScheduler: InstagramAutoPostScheduler,
    private val getMediaScheduleUseCase: GetMediaScheduleUseCase,
    private val deleteSchedulesUseCase: DeleteSchedulesUseCase,
    private val dispatchers: CoroutineDispatchers,
    private val scheduleRepository: PlannerScheduleRepository,
    private val plannerMediaRepository: PlannerMediaRepository
) {

    suspend fun schedule(
        media: PlannerMedia,
        scheduleType: PlannerScheduleType,
        timeInMillis: Long,
        cropArea: RectF? = null,
        onProgressListener: suspend (Float) -> Unit = { }
    ) = withContext(dispatchers.default) {
        // The when is exhaustive over the enum with no else branch, so adding a schedule type
        // fails to compile until it is routed here.
        val scheduler: PostScheduler = when (scheduleType) {
            PlannerScheduleType.REMINDER -> localReminderScheduler
            PlannerScheduleType.AUTO_POST -> autoPostScheduler
        }

        scheduler.schedule(media, timeInMillis, cropArea, onProgressListener)
    }

    suspend fun cancelAllForAccount(account: PlannerConnectedAccount, deleteRemote: Boolean = true) = withContext(dispatchers.default) {
        // first() takes a single snapshot of the observed schedules instead of staying subscribed,
        // so later changes are not seen.
        val allSchedulesForAccount = scheduleRepository.observeAllForUser(account.userId).first()
        val mediaIds = allSchedulesForAccount.map { it.mediaId }

        // The media for these ids are loaded so their reminder alarms can be cancelled once the
        // schedule records are deleted.
        val medias = plannerMediaRepository.mediasInIdList(mediaIds)

        deleteSchedulesUseCase.execute(allSchedulesForAccount, deleteRemote = deleteRemote)
        cancelLocalReminders(medias, allSchedulesForAccount)
    }

    suspend fun cancel(medias: List<PlannerMedia>) = withContext(dispatchers.default) {
        // Media with no schedule yield null and are dropped from the list handed to the delete and
        // cancel steps.
        val schedules = medias.mapNotNull { media -> getMediaScheduleUseCase.execute(media) }
        deleteSchedulesUseCase.execute(schedules)
        cancelLocalReminders(medias, schedules)
    }

    private suspend fun cancelLocalReminders(medias: List<PlannerMedia>, schedules: List<PlannerSchedule>) {
        val mediaMap = medias.associateBy { it.id }
        // Each reminder schedule is paired with its media by id. For example, schedules A
        // (reminder) and B (auto-post) with media A and B give cancelAlarm([A]). A reminder whose
        // media is missing from the list is skipped.
        val mediaSchedules = schedules.filter { it.type == PlannerScheduleType.REMINDER }

        val schedulesToRemove = mediaSchedules
            .mapNotNull { mediaSchedule -> mediaMap[mediaSchedule.mediaId] }

        localReminderScheduler.cancelAlarm(schedulesToRemove)
    }

}
