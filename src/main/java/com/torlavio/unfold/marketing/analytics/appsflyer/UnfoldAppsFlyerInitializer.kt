package com.torlavio.unfold.marketing.analytics.appsflyer

import android.app.Application
import com.appsflyer.AppsFlyerLib
import javax.inject.Inject

/**
 * Starts AppsFlyer with the app's dev key and subscribes the deep link listener, so that the
 * links of marketing campaigns reach the app.
 */
class UnfoldAppsFlyerInitializer @Inject constructor(
    private val appsFlyer: AppsFlyerLib,
    private val deepLinkListener: UnfoldAppsFlyerDeepLinkListener
) {

    fun initialize(application: Application) {
        appsFlyer.init(application.getString(R.string.appsflyer_dev_key), null, application)
        appsFlyer.subscribeForDeepLink(deepLinkListener)
        appsFlyer.start(application)
    }
}
