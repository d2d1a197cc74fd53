package com.torlavio.unfold.push.notification.channel

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationChannelGroupCompat

/**
 * What the app's features hand to the notification channel manager, each through a set binding,
 * to be created when the app starts.
 */
object Pending {

    interface Channels {
        fun channels(context: Context): List<NotificationChannelCompat>
    }

    interface Groups {
        fun groups(context: Context): List<NotificationChannelGroupCompat>
    }
}
