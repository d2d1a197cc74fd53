/*
 * Schedules a local reminder for a planned post by setting an exact wake-up alarm that broadcasts
 * the media to InstagramLocalPostReminderReceiver, then stores the chosen time as REMINDER
 * metadata. Each alarm's PendingIntent is keyed by the media id's hash, so cancelAlarm can rebuild
 * an equal PendingIntent from the same media and cancel it. Setting an alarm enables
 * PostSchedulerSystemBootReceiver. Cancelling disables it once storage reports no active
 * schedules.
 */
package com.torlavio.unfold.planner.presentation.schedule.scheduler

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.RectF
import android.os.Build
import android.os.SystemClock

import com.torlavio.unfold.planner.domain.media.entity.PlannerMedia
import com.torlavio.unfold.planner.domain.schedule.calendar.PlannerScheduleCalendar
import com.torlavio.unfold.planner.domain.schedule.entity.PlannerScheduleType
import com.torlavio.unfold.planner.domain.schedule.interaction.GetActiveMediaScheduleUseCase
import com.torlavio.unfold.planner.domain.schedule.interaction.GetAllActiveSchedulesUseCase
import com.torlavio.unfold.planner.domain.schedule.interaction.StoreScheduleMetadataUseCase
import com.torlavio.unfold.planner.presentation.media.entity.PlannerMediaViewEntity

import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.Calendar

import javax.inject.Inject

class InstagramLocalPostReminder @Inject constructor(
  @ApplicationContext private val context: Context,
  private val getAllActiveSchedulesUseCase: GetAllActiveSchedulesUseCase,
  private val getActiveMediaScheduleUseCase: GetActiveMediaScheduleUseCase,
  private val storeScheduleMetadataUseCase: StoreScheduleMetadataUseCase,
  private val scheduleCalendar: PlannerScheduleCalendar
) : AlarmPostScheduler {

  /**
   * Resolved on first use, so the system service is only looked up when an alarm is set or
   * cancelled.
   */
  private val alarmManager: AlarmManager by lazy { context.getSystemService(Context.ALARM_SERVICE) as AlarmManager }

  private fun createPendingIntent(context: Context, media: PlannerMedia): PendingIntent {
    // PendingIntent equality ignores extras, so the request code and target class are what make
    // schedule and cancelAlarm refer to the same alarm for a given media id.
    val requestCode = media.id.hashCode()
    val intent = Intent(context, InstagramLocalPostReminderReceiver::class.java).apply {
      putExtra(InstagramLocalPostReminderReceiver.EXTRA_MEDIA, PlannerMediaViewEntity.fromDomainEntity(media))
    }
    return PendingIntent.getBroadcast(
      context,
      requestCode,
      intent,
      PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
  }

  override suspend fun schedule(media: PlannerMedia, timeInMillis: Long, cropArea: RectF?, onProgressListener: suspend (Float) -> Unit) {
    val scheduledTimeUTC: Calendar = scheduleCalendar.utcCalendarInstance
    scheduledTimeUTC.timeInMillis = timeInMillis

    val instanceTimeUTC: Calendar = scheduleCalendar.utcCalendarInstance
    val schedule = getActiveMediaScheduleUseCase.execute(media)
    val reminderIntent = createPendingIntent(context, media)
    // Converts a wall-clock target into the elapsed-realtime base the alarm uses, as now-elapsed
    // plus the offset from now. For example, with a target 60,000 ms after the current UTC time
    // and elapsedRealtime at 5,000,000, the trigger is 5,060,000.
    val reminderTime = SystemClock.elapsedRealtime() + scheduledTimeUTC.timeInMillis - instanceTimeUTC.timeInMillis

    // The alarm is set before anything is stored, so a missing exact-alarm permission throws here
    // and no metadata is written.
    scheduleReminderWithAlarmManager(reminderTime, reminderIntent)
    // Metadata is stored against the active schedule when one exists, otherwise against the media
    // itself.
    if (schedule != null) {
      storeScheduleMetadataUseCase.execute(schedule, scheduledTimeUTC, PlannerScheduleType.REMINDER)
    } else {
      storeScheduleMetadataUseCase.execute(media, scheduledTimeUTC, PlannerScheduleType.REMINDER)
    }
  }

  override suspend fun cancelAlarm(medias: List<PlannerMedia>) {
    medias.forEach { media ->
      val pendingIntent = createPendingIntent(context, media)
      alarmManager.cancel(pendingIntent)
    }
    // Runs once after all alarms are cancelled. It only disables the boot receiver if the
    // schedules still in storage are empty.
    disableSystemBootReceiverIfNeeded()
  }

  /**
   * @throws ScheduleExactAlarmPermissionRequiredException if [AlarmManager.canScheduleExactAlarms] is false.
   */
  private fun scheduleReminderWithAlarmManager(triggerAtMillis: Long, reminderPendingIntent: PendingIntent) {
    // On API 31+ exact alarms need the user's permission, so the call fails early instead of
    // letting setExactAndAllowWhileIdle throw a SecurityException.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
      throw ScheduleExactAlarmPermissionRequiredException
    }

    // The wake-up variant fires even in Doze and wakes the device, matching the elapsed-realtime
    // trigger computed in schedule.
    alarmManager.setExactAndAllowWhileIdle(
      AlarmManager.ELAPSED_REALTIME_WAKEUP,
      triggerAtMillis,
      reminderPendingIntent
    )
    // Enabled after every successful set, so the boot receiver is on whenever an alarm has been
    // scheduled; DONT_KILL_APP avoids restarting the app.
    enableSystemBootReceiver()
  }

  private fun enableSystemBootReceiver() {
    val receiverName = ComponentName(context, PostSchedulerSystemBootReceiver::class.java)
    context.packageManager.setComponentEnabledSetting(
      receiverName,
      PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
      PackageManager.DONT_KILL_APP
    )
  }

  /**
   * Disable [PostSchedulerSystemBootReceiver] if there is no scheduling items active in the storage.
   */
  private suspend fun disableSystemBootReceiverIfNeeded() {
    val reminderSchedules = getAllActiveSchedulesUseCase.execute()
    if (reminderSchedules.isEmpty()) {
      val receiverName = ComponentName(context, PostSchedulerSystemBootReceiver::class.java)
      context.packageManager.setComponentEnabledSetting(
        receiverName,
        PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
        PackageManager.DONT_KILL_APP
      )
    }
  }
}
