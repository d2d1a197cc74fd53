/*
 * Builds a notification with no sound or vibration that opens AppStarterRouterActivity when
 * tapped, posted on a channel whose id comes from a string resource. The companion ids are exposed
 * for whoever posts these notifications.
 */
package com.torlavio.unfold.data.sync

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.torlavio.unfold.AppStarterRouterActivity
import com.torlavio.unfold.app
import com.torlavio.unfold.library.design.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Silent notification helper to help us getting data.
 */
class SyncDataNotificationHelper @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    companion object {
        /**
         * Notification id for the silent notification.
         */
        const val SYNC_DATA_NOTIFICATION_ID = 1001

        /**
         * Kept apart from SYNC_DATA_NOTIFICATION_ID, since posting with an id already shown
         * replaces that notification.
         */
        const val COPY_DATA_NOTIFICATION_ID = 1002
    }

    /**
     * Channel id for the silent notification.
     */
    private val channelId: String by lazy {
        // Read lazily through app, so the string resource is resolved on the first
        // createNotification call.
        app.getString(com.torlavio.unfold.push.R.string.silent_notification_channel_id)
    }

    /**
     * Creates silent notification.
     */
    fun createNotification(
        contentMessage: String
    ): Notification {
        // FLAG_IMMUTABLE exists only from API 23, so older devices get 0, which adds no flag.
        val pendingIntentMutabilityFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_IMMUTABLE
        } else {
            0
        }
        // Request code 0 plus an identical Intent means every call matches the same PendingIntent,
        // which FLAG_UPDATE_CURRENT reuses.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            Intent(context, AppStarterRouterActivity::class.java),
            PendingIntent.FLAG_UPDATE_CURRENT or pendingIntentMutabilityFlag,
        )

        // From API 26 the channel's own sound and vibration settings take precedence over the null
        // values set here.
        return NotificationCompat.Builder(
            context,
            channelId
        )
            .setContentTitle(context.getString(com.torlavio.unfold.push.R.string.default_notification_channel_name))
            .setContentText(contentMessage)
            .setSmallIcon(R.drawable.ic_launcher_notification)
            .setSound(null)
            .setVibrate(null)
            .setContentIntent(pendingIntent)
            .build()
    }
}
