package com.torlavio.unfold.planner.data.push

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import com.torlavio.unfold.push.notification.channel.Pending
import javax.inject.Inject
import com.torlavio.unfold.push.R as PushR

/**
 * The planner's reminders are posted on the default channel, so it asks for that channel to
 * exist, with the importance a reminder needs to be seen.
 */
class PlannerPendingNotificationChannels @Inject constructor() : Pending.Channels {

    override fun channels(context: Context): List<NotificationChannelCompat> = listOf(
        NotificationChannelCompat.Builder(
            context.getString(PushR.string.default_notification_channel_id),
            NotificationManagerCompat.IMPORTANCE_HIGH
        )
            .setName(context.getString(PushR.string.default_notification_channel_name))
            .build()
    )
}
