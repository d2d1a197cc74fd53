package com.torlavio.unfold.di.modules

import com.appsflyer.AppsFlyerLib
import com.torlavio.unfold.marketing.engagement.braze.tracking.UnfoldBrazeTracker
import com.torlavio.unfold.marketing.engagement.braze.tracking.UnfoldBrazeTrackerImpl
import dagger.Module
import dagger.Provides

/** The marketing attribution SDK, a process-wide instance, and the Braze events of the router and home. */
@Module
object AppMarketingAnalyticsModule {

    @Provides
    fun providesAppsFlyerLib(): AppsFlyerLib = AppsFlyerLib.getInstance()

    @Provides
    fun providesUnfoldBrazeTracker(tracker: UnfoldBrazeTrackerImpl): UnfoldBrazeTracker = tracker
}
