/*
 * After the system finishes booting, re-registers reminder alarms for active schedules whose media
 * exists and is not hidden. onReceive takes a PendingResult from goAsync and hands it to a
 * coroutine on the injected application scope. That coroutine reads the active schedules, looks up
 * each one's media, and asks PostSchedulerManager for a REMINDER at the schedule's time. The
 * pending result is finished in finally, whether rescheduling completes or stops early.
 */
package com.torlavio.unfold.planner.presentation.schedule.scheduler

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.torlavio.unfold.planner.domain.media.interaction.GetMediaByIdUseCase
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerScheduleType
import com.torlavio.unfold.planner.domain.schedule.interaction.GetAllActiveSchedulesUseCase
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PostSchedulerSystemBootReceiver : Hilt_PostSchedulerSystemBootReceiver() {

    @Inject
    lateinit var getAllActiveSchedulesUseCase: GetAllActiveSchedulesUseCase

    @Inject
    lateinit var getMediaByIdUseCase: GetMediaByIdUseCase

    @Inject
    lateinit var postSchedulerManager: PostSchedulerManager

    @Inject
    lateinit var dispatchers: CoroutineDispatchers

    @Inject
    lateinit var applicationScope: CoroutineScope

    override fun onReceive(context: Context?, intent: Intent?) {
        super.onReceive(context, intent)
        // Only ACTION_BOOT_COMPLETED starts work; other actions and a null intent are ignored.
        when(intent?.action) {
            Intent.ACTION_BOOT_COMPLETED
            -> launchReschedulePostsInAlarmManager(goAsync())
            else -> {}
        }
    }

    private fun launchReschedulePostsInAlarmManager(
        pendingResult: BroadcastReceiver.PendingResult,
    ) {
        // goAsync keeps the broadcast open after onReceive returns, so the lookups run on the
        // default dispatcher rather than the main thread.
        applicationScope.launch(dispatchers.default) {
            reschedulePostsInAlarmManager(
                pendingResult = pendingResult,
            )
        }
    }

    private suspend fun reschedulePostsInAlarmManager(
        pendingResult: BroadcastReceiver.PendingResult,
    ) = try {
        // Missing (null) or hidden media is skipped without error; once the exact-alarm exception
        // is thrown, later schedules are not attempted.
        getAllActiveSchedulesUseCase.execute().forEach { schedule ->
            getMediaByIdUseCase.execute(schedule.mediaId)
                ?.takeIf { !it.hidden }
                ?.let { media ->
                    postSchedulerManager.schedule(
                        media = media,
                        scheduleType = PlannerScheduleType.REMINDER,
                        timeInMillis = schedule.time,
                    )
                }
        }
    } catch (exception: ScheduleExactAlarmPermissionRequiredException) {
        // Without the exact alarm permission nothing can be rescheduled.
    } finally { pendingResult.finish() }
}
