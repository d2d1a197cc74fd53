package com.torlavio.unfold.di.modules

import com.appsflyer.AppsFlyerLib
import com.torlavio.unfold.marketing.analytics.appsflyer.MarketingDeepLinkListener
import com.torlavio.unfold.marketing.engagement.InAppMessageUrlActionHandler
import com.torlavio.unfold.marketing.engagement.braze.tracking.UnfoldBrazeTracker
import com.torlavio.unfold.marketing.engagement.braze.tracking.UnfoldBrazeTrackerImpl
import com.torlavio.unfold.util.deeplink.DeepLinkHandler
import com.torlavio.unfold.util.deeplink.InAppMessageDeepLinkHandler
import dagger.Module
import dagger.Provides

/**
 * The marketing attribution SDK, a process-wide instance, and the Braze events of the router and
 * home; the campaigns' deep links (AppsFlyer's) and the in-app messages' links (Braze's) go to the
 * app's deep link handler.
 */
@Module
object AppMarketingAnalyticsModule {

    @Provides
    fun providesAppsFlyerLib(): AppsFlyerLib = AppsFlyerLib.getInstance()

    @Provides
    fun providesUnfoldBrazeTracker(tracker: UnfoldBrazeTrackerImpl): UnfoldBrazeTracker = tracker

    @Provides
    fun providesMarketingDeepLinkListener(handler: DeepLinkHandler): MarketingDeepLinkListener = handler

    @Provides
    fun providesInAppMessageUrlActionHandler(handler: InAppMessageDeepLinkHandler): InAppMessageUrlActionHandler = handler
}
