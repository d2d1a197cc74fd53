package com.torlavio.unfold.analyticsmonitor

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import com.torlavio.unfold.push.notification.channel.Pending
import javax.inject.Inject
import com.torlavio.unfold.push.R as PushR

/**
 * The analytics monitor's channel, in the debug group: its notification stays quiet.
 */
class AnalyticsMonitorPendingNotificationChannels @Inject constructor() : Pending.Channels {

    override fun channels(context: Context): List<NotificationChannelCompat> = listOf(
        NotificationChannelCompat.Builder(
            context.getString(R.string.analytics_monitor_notification_channel_id),
            NotificationManagerCompat.IMPORTANCE_LOW
        )
            .setName(context.getString(R.string.analytics_monitor_notification_channel_name))
            .setGroup(context.getString(PushR.string.debug_notification_channel_group_id))
            .build()
    )
}
