/*
 * Turns store purchase events into AppsFlyer events and checkout tracker records. The AppsFlyer
 * methods log straight from product details. The checkout methods first pull page, area and
 * benefit context from the tracking utilities, and they drop the event without logging if a
 * required piece is missing. The methods do not depend on each other and keep no state apart from
 * the lazily obtained AppsFlyer instance.
 */
package com.torlavio.unfold.storekit

import android.app.Application
import com.appsflyer.AppsFlyerLib
import com.torlavio.unfold.storekit.models.StoreKitProductDetails
import com.torlavio.unfold.storekit.models.StoreKitProductType
import com.torlavio.unfold.storekit.models.StoreKitSubscriptionState
import com.torlavio.unfold.tracker.CheckoutTracker
import com.torlavio.unfold.tracker.DesignObjectId
import com.torlavio.unfold.tracker.PlanPeriod
import com.torlavio.unfold.tracker.ProductName
import com.torlavio.unfold.tracker.util.ProvidedTrackingUtilities
import javax.inject.Inject

/**
 * Store purchase analytics (AppsFlyer events and checkout tracking).
 */
class StoreKitAnalytics @Inject constructor(
    private val checkoutTracker: CheckoutTracker,
    private val trackingUtilities: ProvidedTrackingUtilities,
    private val application: Application,
    appsFlyerLib: dagger.Lazy<AppsFlyerLib>
) {

    /**
     * Resolved from the Dagger lazy on the first logged event, so the AppsFlyer library is not
     * obtained at injection time.
     */
    private val appsFlyer: AppsFlyerLib by lazy { appsFlyerLib.get() }

    /**
     * Logs a one-off purchase with the product id under the template key and its price and
     * currency as revenue.
     */
    fun madePurchase(productDetails: StoreKitProductDetails) {
        appsFlyer.logEvent(
            application,
            "af_purchase",
            mapOf(
                "template" to productDetails.id,
                "af_revenue" to productDetails.priceAmount,
                "af_currency" to productDetails.priceCurrencyCode
            )
        )
    }

    /**
     * Returns without logging for UNKNOWN, for any non-trial state other than the three handled
     * below, and for any product id outside the four listed.
     */
    fun subscriptionUpdated(productDetails: StoreKitProductDetails, state: StoreKitSubscriptionState) {
        if (state == StoreKitSubscriptionState.UNKNOWN) {
            return
        }

        val eventName: String
        val extraParams: Map<String, Any>

        // Trial events carry no revenue; ids in PRO_PLANS get the brands variant of the trial
        // event name.
        if (state == StoreKitSubscriptionState.TRIAL) {
            eventName = if (PRO_PLANS.contains(productDetails.id)) {
                "af_brands_start_trial"
            } else {
                "af_start_trial"
            }

            extraParams = emptyMap()
        } else {
            val eventPostfix = when (state) {
                StoreKitSubscriptionState.SUCCESSFUL -> {
                    ""
                }
                StoreKitSubscriptionState.CANCELLED -> {
                    "cancelled_"
                }
                StoreKitSubscriptionState.RENEWED -> {
                    "renewed_"
                }
                else -> return
            }

            // Postfix and period combine into the name: RENEWED with plusyearly gives
            // af_subscription_renewed_annual, and CANCELLED with brandmonthly gives
            // af_brands_subscription_cancelled_monthly.
            eventName = when (productDetails.id) {
                "plusmonthly" -> {
                    "af_subscription_${eventPostfix}monthly"
                }
                "plusyearly" -> {
                    "af_subscription_${eventPostfix}annual"
                }
                "brandmonthly" -> {
                    "af_brands_subscription_${eventPostfix}monthly"
                }
                "brandyearly" -> {
                    "af_brands_subscription_${eventPostfix}annual"
                }
                else -> return
            }

            // Only successful and renewed events report revenue and currency; cancellations log an
            // empty parameter map.
            extraParams = when (state) {
                StoreKitSubscriptionState.SUCCESSFUL,
                StoreKitSubscriptionState.RENEWED -> {
                    mapOf(
                        "af_revenue" to productDetails.priceAmount,
                        "af_currency" to productDetails.priceCurrencyCode
                    )
                }
                else -> {
                    emptyMap()
                }
            }
        }

        appsFlyer.logEvent(
            application,
            eventName,
            extraParams
        )
    }

    /**
     * Records a completed purchase only when a plan period, purchase page and purchase area can
     * all be determined.
     */
    fun transactionCompleted(productDetails: StoreKitProductDetails) {
        // One-time products always get the OneTime period; for subscriptions the period is parsed
        // from the id, and a null result ends the method.
        val planPeriod = when (productDetails.type) {
            StoreKitProductType.PRODUCTS -> {
                PlanPeriod.OneTime
            }
            StoreKitProductType.SUBSCRIPTIONS -> {
                trackingUtilities.extractPlanPeriodFromSubscriptionId(productDetails.id)
            }
        } ?: return

        val trackPurchasePage = trackingUtilities.extractTrackPurchasePageForActivity() ?: return
        val trackPurchaseTemplateArea = trackingUtilities.extractTrackPurchaseAreaForActivity() ?: return

        checkoutTracker.systemRecordsPurchase(
            trackPurchaseTemplateArea,
            trackPurchasePage,
            planPeriod,
            productName = trackingUtilities.extractProductNameFromSubscriptionId(productDetails.id),
            designObjectId = DesignObjectId(productDetails.id),
            landingBenefitId = trackingUtilities.extractLandingBenefitIdForActivity(),
            currentBenefitId = trackingUtilities.extractCurrentBenefitIdForActivity()
        )
    }

    /**
     * Classifies the product as Brands, Plus or Collection by plan set membership, falling back to
     * Collection for any other id.
     */
    fun transactionStarted(productId: String) {
        val product = when {
            PRO_PLANS.contains(productId) -> {
                ProductName.Brands
            }
            PLUS_PLANS.contains(productId) -> {
                ProductName.Plus
            }
            else -> {
                ProductName.Collection
            }
        }

        // A null purchase area returns from the method before the tracker is called; only
        // Collection products pass their id as the design object.
        checkoutTracker.systemTriggersCheckoutPopup(
            trackingUtilities.extractTrackPurchaseAreaForActivity() ?: return,
            product,
            designObjectId = (product as? ProductName.Collection)?.let {
                DesignObjectId(productId)
            },
            landingBenefitId = trackingUtilities.extractLandingBenefitIdForActivity(),
            extras = trackingUtilities.extractExtraMetadataForActivity()
        )
    }

    /**
     * Records a trial start only when both the purchase page and area are available.
     */
    fun trialSubscriptionStarted() {
        val trackPurchasePage = trackingUtilities.extractTrackPurchasePageForActivity() ?: return
        val trackPurchaseTemplateArea = trackingUtilities.extractTrackPurchaseAreaForActivity() ?: return

        checkoutTracker.systemStartedSubscriptionTrial(
            trackPurchaseTemplateArea,
            trackPurchasePage,
            landingBenefitId = trackingUtilities.extractLandingBenefitIdForActivity(),
            currentBenefitId = trackingUtilities.extractCurrentBenefitIdForActivity()
        )
    }
}
