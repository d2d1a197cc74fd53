package com.torlavio.unfold.push.notification.channel

/**
 * Keeps the system's notification channels in line with what the app's features ask for
 * ([Pending]); the app calls it once it starts.
 */
interface NotificationChannelManager {

    /** Creates (or updates) every channel group and channel that the features ask for. */
    fun registerPendingChannels()

    /** Deletes the channels and groups that the app made before and that no feature asks for now. */
    fun deletePendingChannels()
}
