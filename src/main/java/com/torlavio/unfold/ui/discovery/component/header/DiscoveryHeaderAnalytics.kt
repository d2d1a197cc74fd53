/*
 * Forwards the discovery header's brand and subscription clicks to Analytics trackers, one call
 * each.
 */
package com.torlavio.unfold.ui.discovery.component.header

import com.torlavio.unfold.util.Analytics
import javax.inject.Inject

/**
 * The discovery header's clicks, reported through the app's trackers.
 */
class DiscoveryHeaderAnalytics @Inject constructor() {

    fun userClickedBrandButton() {
        Analytics.Amplitude.BrandsTracker.userClickedBrandButton()
    }

    /**
     * Goes to TemplatesTracker with the id unchanged.
     */
    fun userClickedSubscriptionButton(subscriptionId: String) {
        Analytics.Amplitude.TemplatesTracker.userClickedSubscriptionButton(subscriptionId)
    }
}
