package com.torlavio.unfold.marketing.analytics.appsflyer

import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import javax.inject.Inject

/**
 * Hands the deep link value of each link that AppsFlyer resolves to the app's
 * [MarketingDeepLinkListener]. Links that were not found, failed or carry no value are dropped.
 */
class UnfoldAppsFlyerDeepLinkListener @Inject constructor(
    private val marketingDeepLinkListener: MarketingDeepLinkListener
) : DeepLinkListener {

    override fun onDeepLinking(result: DeepLinkResult) {
        if (result.status != DeepLinkResult.Status.FOUND) return
        val deepLink = result.deepLink?.deepLinkValue
        if (deepLink.isNullOrEmpty()) return
        marketingDeepLinkListener.onDeepLinkAvailable(deepLink)
    }
}
