/*
 * Supplies the notification channel groups to create. In a debug build this is one group, whose
 * id, name and description are read from string resources through the given context. In any other
 * build it is an empty list, so no group is created.
 */
package com.torlavio.unfold.push.notification.channel

import android.content.Context
import androidx.core.app.NotificationChannelGroupCompat
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider
import com.torlavio.unfold.push.R
import javax.inject.Inject

/** Debug builds group their debug channel; release builds have no group. */
class DefaultPendingNotificationChannelGroups @Inject constructor(
    private val buildConfigProvider: BuildConfigProvider,
) : Pending.Groups {

    /**
     * The build check runs and the list is built again on every call; nothing is cached between
     * calls.
     */
    override fun groups(context: Context): List<NotificationChannelGroupCompat> =
        if (buildConfigProvider.isDebugBuild()) {
            listOf(
                NotificationChannelGroupCompat.Builder(context.getString(R.string.debug_notification_channel_group_id))
                    .setName(context.getString(R.string.debug_notification_channel_group_name))
                    .setDescription(context.getString(R.string.debug_notification_channel_group_description))
                    .build()
            )
        } else {
            emptyList()
        }
}
