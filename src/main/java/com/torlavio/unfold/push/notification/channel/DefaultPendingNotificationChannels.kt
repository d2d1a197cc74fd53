/*
 * Builds the list of notification channels that the channel manager registers. The list holds one
 * default-importance channel and one low-importance channel, and a third channel only when the
 * build config provider reports a debug build. Every id and name comes from string resources, read
 * through the given context each time the list is built.
 */
package com.torlavio.unfold.push.notification.channel

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider
import com.torlavio.unfold.push.R
import javax.inject.Inject

/**
 * The channels of the push messages and of the app's background work (the silent channel, that the
 * sync notification uses); debug builds add the debug channel.
 */
class DefaultPendingNotificationChannels @Inject constructor(
    private val buildConfigProvider: BuildConfigProvider,
) : Pending.Channels {

    override fun channels(context: Context): List<NotificationChannelCompat> = buildList {
        add(
            NotificationChannelCompat.Builder(
                context.getString(R.string.default_notification_channel_id),
                NotificationManagerCompat.IMPORTANCE_DEFAULT
            )
                .setName(context.getString(R.string.default_notification_channel_name))
                .build()
        )
        // Low importance, a null sound and disabled vibration together make this channel's
        // notifications quiet.
        add(
            NotificationChannelCompat.Builder(
                context.getString(R.string.silent_notification_channel_id),
                NotificationManagerCompat.IMPORTANCE_LOW
            )
                .setName(context.getString(R.string.silent_notification_channel_name))
                .setSound(null, null)
                .setVibrationEnabled(false)
                .build()
        )
        // The debug channel names a group by id, so it relies on the manager creating groups
        // before channels. In other builds this channel is left out of the list, and the manager's
        // delete step then removes any earlier copy of it.
        if (buildConfigProvider.isDebugBuild()) {
            add(
                NotificationChannelCompat.Builder(
                    context.getString(R.string.debug_notification_channel_id),
                    NotificationManagerCompat.IMPORTANCE_DEFAULT
                )
                    .setName(context.getString(R.string.debug_notification_channel_name))
                    .setGroup(context.getString(R.string.debug_notification_channel_group_id))
                    .build()
            )
        }
    }
}
