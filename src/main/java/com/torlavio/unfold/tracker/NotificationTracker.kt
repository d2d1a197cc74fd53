package com.torlavio.unfold.tracker

/**
 * The events of one part of the app; UnfoldNotificationTracker records them.
 */
interface NotificationTracker {
    fun userNotificationPermission(appNotificationStatus: AppNotificationStatus, deviceNotificationStatus: DeviceNotificationStatus)
}
