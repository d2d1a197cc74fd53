package com.torlavio.unfold.marketing.analytics.appsflyer

/**
 * Told of each deep link that a marketing campaign hands to the app (direct or deferred).
 */
interface MarketingDeepLinkListener {
    fun onDeepLinkAvailable(deepLink: String)
}
