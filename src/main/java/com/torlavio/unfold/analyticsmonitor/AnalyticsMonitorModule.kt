package com.torlavio.unfold.analyticsmonitor

import com.torlavio.unfold.push.notification.channel.Pending
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoSet

/** The analytics monitor's notification channel, among those that the app creates. */
@Module
internal abstract class AnalyticsMonitorModule {

    @Binds
    @IntoSet
    abstract fun analyticsMonitorPendingNotificationChannels(
        pending: AnalyticsMonitorPendingNotificationChannels,
    ): Pending.Channels
}
