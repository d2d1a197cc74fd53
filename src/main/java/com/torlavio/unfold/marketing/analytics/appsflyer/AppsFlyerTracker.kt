/*
 * Each method logs one fixed-named event through the injected AppsFlyerLib, always passing the
 * application context the tracker was built with.
 */
package com.torlavio.unfold.marketing.analytics.appsflyer

import android.content.Context
import com.appsflyer.AppsFlyerLib
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Sends the app's marketing events to AppsFlyer.
 */
class AppsFlyerTracker @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appsFlyer: AppsFlyerLib
) {

    /**
     * The tap is logged with no values attached.
     */
    fun trackUserTapsFreeTrialButton() {
        appsFlyer.logEvent(context, "unfold_user_taps_free_trial_button", emptyMap())
    }

    /**
     * The product id travels as the event's only value, under product_id.
     */
    fun trackUserStartsFreeTrialFromUpsell(productId: String) {
        appsFlyer.logEvent(context, "unfold_user_starts_free_trial", mapOf("product_id" to productId))
    }
}
