/*
 * Handles the reminder alarm broadcast by posting a notification that shows the scheduled media's
 * image and opens the media's manage screen through a deep link. onReceive calls goAsync and hands
 * the work to a coroutine on an injected application scope, because the image is loaded with a
 * blocking Glide call. The pending result is finished on every path, including when permission is
 * missing or loading fails. Notification ids come from the media id's hash. The companion also
 * exposes a check that both app and default-channel notifications are enabled.
 */
package com.torlavio.unfold.planner.presentation.schedule.scheduler

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.BigPictureStyle
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import com.bumptech.glide.Glide
import com.torlavio.unfold.library.design.R as DesignR
import com.torlavio.unfold.planner.presentation.R
import com.torlavio.unfold.planner.presentation.media.entity.PlannerMediaViewEntity
import com.torlavio.unfold.push.R as PushR
import com.torlavio.unfold.threading.CoroutineDispatchers

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@AndroidEntryPoint(BroadcastReceiver::class)
internal class InstagramLocalPostReminderReceiver : Hilt_InstagramLocalPostReminderReceiver() {

  @Inject
  lateinit var applicationScope: CoroutineScope

  @Inject
  lateinit var dispatchers: CoroutineDispatchers

  override fun onReceive(context: Context, intent: Intent) {
    super.onReceive(context, intent)
    // goAsync keeps the broadcast alive after onReceive returns; every branch of
    // launchReminderNotification must call finish on it.
    val pendingResult = goAsync()
    launchReminderNotification(context, intent, pendingResult)
  }

  /**
   * Launches a notification only if the notification permission is granted.
   */
  private fun launchReminderNotification(
    context: Context, intent: Intent,
    pendingResult: PendingResult
  ) {
    val hasPermission =
      ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
          PackageManager.PERMISSION_GRANTED

    if (hasPermission) {
      // A background dispatcher is required because Glide's blocking get() cannot run on the main
      // thread.
      applicationScope.launch(dispatchers.default) {
        try {
          val notificationManager = NotificationManagerCompat.from(context)
          val mediaExtra = retrieveMediaExtra(intent)
          val notificationPendingIntent = createNotificationPendingIntent(context, mediaExtra)
          val notification = createNotification(context, mediaExtra, notificationPendingIntent)
          // The same media always yields the same id, so a repeated reminder for it replaces the
          // earlier notification instead of adding one.
          val notificationId = mediaExtra.id.hashCode()
          notificationManager.notify(notificationId, notification)
        } catch (e: Exception) {
          // The reminder is dropped when the media extra or its image can't be loaded.
        } finally {
          // Runs after success, failure or exception, so the broadcast is always released.
          pendingResult.finish()
        }
      }
    } else {
      pendingResult.finish()
    }
  }

  /**
   * @throws IllegalArgumentException If [EXTRA_MEDIA] isn't present into [intent].
   */
  private fun retrieveMediaExtra(intent: Intent): PlannerMediaViewEntity {
    // API 33 added the type-safe overload. Older versions only have the untyped, now deprecated
    // one.
    val media = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
      intent.getParcelableExtra(
        EXTRA_MEDIA,
        PlannerMediaViewEntity::class.java
      )
    } else {
      intent.getParcelableExtra<PlannerMediaViewEntity>(EXTRA_MEDIA)
    }
    require(media != null) { "Invalid or missing PlannerMediaViewEntity in intent extras (key $EXTRA_MEDIA)" }
    return media
  }

  private fun createNotification(
    context: Context,
    media: PlannerMediaViewEntity,
    pendingIntent: PendingIntent
  ): Notification {
    val largeIcon = bigPictureBitmap(media, context)
    // Clearing the big large icon hides the thumbnail when expanded, so the picture is not shown
    // twice.
    val style = BigPictureStyle()
      .bigLargeIcon(null as Bitmap?)
      .bigPicture(largeIcon)
    return NotificationCompat.Builder(
      context,
      /* channelId = */ context.getString(PushR.string.default_notification_channel_id)
    )
      .setContentTitle(context.getString(R.string.planner_schedule_reminder_notification_title))
      .setContentText(context.getString(R.string.planner_schedule_reminder_notification_body))
      .setSmallIcon(DesignR.drawable.ic_launcher_notification)
      .setLargeIcon(largeIcon)
      .setStyle(style)
      .setContentIntent(pendingIntent)
      .setAutoCancel(true)
      .build()
  }

  private fun createNotificationPendingIntent(
    context: Context,
    media: PlannerMediaViewEntity
  ): PendingIntent {
    val manageMediaIntent = Intent(/* action = */ Intent.ACTION_VIEW, /* uri = */
      manageDeepLink(media).toUri())
    // All reminders share request code 0, but their ACTION_VIEW intents differ by data URI, so
    // each media gets its own PendingIntent rather than overwriting another.
    return PendingIntent.getActivity(
      context, /* requestCode = */
      0, manageMediaIntent,
      PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
  }

  private fun manageDeepLink(media: PlannerMediaViewEntity): String {
    return DEEP_LINK_MEDIA_MANAGE.format(media.userId, media.id)
  }

  private fun bigPictureBitmap(
    media: PlannerMediaViewEntity,
    context: Context
  ): Bitmap {
    val notificationLargeIconSize =
      context.resources.getDimensionPixelSize(R.dimen.feed_planner_reminder_notification_bitmap_size)
    // Blocks until the square bitmap of the dimension size is loaded. A load failure throws and is
    // swallowed by the caller, dropping the notification.
    return Glide.with(context)
      .asBitmap()
      .load(media.mediaUrl)
      .submit(notificationLargeIconSize, notificationLargeIconSize)
      .get()
  }

  companion object {
    private const val DEEP_LINK_MEDIA_MANAGE = "unfold://plan/manage/%s/%s"

    const val EXTRA_MEDIA = "extra-media"

    /**
     * Check whether notifications are enabled or not in the device and per app.
     */
    fun areNotificationsEnabled(context: Context): Boolean {
      val notificationManager = NotificationManagerCompat.from(context)
      val appNotificationsEnabled = notificationManager.areNotificationsEnabled()
      if (!appNotificationsEnabled) {
        return false
      }

      val channel =
        notificationManager.getNotificationChannel(context.getString(PushR.string.default_notification_channel_id))
      // A missing channel counts as enabled. Only a channel the user set to IMPORTANCE_NONE
      // returns false.
      return channel?.importance != NotificationManager.IMPORTANCE_NONE
    }
  }
}
