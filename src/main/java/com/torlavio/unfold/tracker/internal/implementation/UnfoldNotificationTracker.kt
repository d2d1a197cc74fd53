/*
 * Reports the notification permission states of the app and of the device as one event, with the
 * system rather than the user as actor, on the Notifications page.
 */
package com.torlavio.unfold.tracker.internal.implementation

import com.torlavio.unfold.tracker.Action
import com.torlavio.unfold.tracker.Actor
import com.torlavio.unfold.tracker.AppNotificationStatus
import com.torlavio.unfold.tracker.CustomEvent
import com.torlavio.unfold.tracker.DeviceNotificationStatus
import com.torlavio.unfold.tracker.EventName
import com.torlavio.unfold.tracker.NotificationTracker
import com.torlavio.unfold.tracker.ObjectType
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.TrackableEvent

/**
 * Records, as the system sees it at start, whether the app and the device let notifications
 * through.
 */
internal class UnfoldNotificationTracker(
    private val track: (TrackableEvent) -> Unit
) : NotificationTracker {

    /**
     * Both statuses go into one metadata array, the app status first and the device status second,
     * so a single event carries both. The event uses the Record action and the Modal object type.
     */
    override fun userNotificationPermission(
        appNotificationStatus: AppNotificationStatus,
        deviceNotificationStatus: DeviceNotificationStatus
    ) = track(
        CustomEvent(
            name = EventName("unfold_user_notification_permission"),
            actor = Actor.System,
            action = Action.Record,
            productArea = ProductArea.Home,
            objectType = ObjectType.Modal,
            productPage = ProductPage.Notifications,
            metadata = arrayOf(appNotificationStatus, deviceNotificationStatus)
        )
    )
}
