/*
 * Carries the app-level and device-level notification status that SplashScreenActivity reports to
 * its view model in onCreate.
 */
package com.torlavio.unfold.ui.splash

import com.torlavio.unfold.architecture.UserInteraction

sealed class SplashInteraction: UserInteraction {
    data class OnNotificationStatusData(
        val areAppNotificationsEnabled: Boolean,
        val areDeviceNotificationsEnabled: Boolean
    ) : SplashInteraction()
}
