/*
 * Collects channels and groups from every injected Pending provider and keeps the system
 * notification manager in line with them. Registration creates the groups, then the channels.
 * Deletion rebuilds the same lists and removes each existing channel or group whose id is not
 * among them. Both lists are rebuilt on each call, so the providers are asked again every time.
 */
package com.torlavio.unfold.push.notification.channel

import android.app.NotificationChannel
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class NotificationChannelManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val pendingChannels: Set<@JvmSuppressWildcards Pending.Channels>,
    private val pendingGroups: Set<@JvmSuppressWildcards Pending.Groups>,
) : NotificationChannelManager {

    private val notificationManager = NotificationManagerCompat.from(context)

    private fun channels() = pendingChannels.flatMap { it.channels(context) }

    private fun groups() = pendingGroups.flatMap { it.groups(context) }

    override fun registerPendingChannels() {
        // Groups first, so that channels naming a group find it.
        notificationManager.createNotificationChannelGroupsCompat(groups())
        notificationManager.createNotificationChannelsCompat(channels())
    }

    override fun deletePendingChannels() {
        // Sets keep the membership checks in the filters below cheap.
        val channelIds = channels().map { it.id }.toSet()
        val groupIds = groups().map { it.id }.toSet()
        // The system's default fallback channel is kept even though no provider lists it.
        notificationManager.notificationChannelsCompat
            .map { it.id }
            .filter { it !in channelIds && it != NotificationChannel.DEFAULT_CHANNEL_ID }
            .forEach { notificationManager.deleteNotificationChannel(it) }
        notificationManager.notificationChannelGroupsCompat
            .map { it.id }
            .filter { it !in groupIds }
            .forEach { notificationManager.deleteNotificationChannelGroup(it) }
    }
}
