/*
 * Checks how a store purchase becomes a subscription tier, and how activity and billing period
 * follow from it. purchase builds a subscription bought ten days before now with a chosen expiry
 * and state. Each case therefore varies only the product id, the expiry or the state.
 */
package com.torlavio.unfold.storekit

import com.torlavio.unfold.storekit.models.StoreKitPurchase
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.storekit.models.StoreKitSubscriptionState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class StoreKitSubscriptionTest {

    /**
     * 24*60*60 is computed as an Int, then multiplied by 1000L, so the day's 86,400,000 ms is a
     * Long.
     */
    private val day = 24 * 60 * 60 * 1000L
    /**
     * Captured once per test instance; every purchase time and expiry is measured from it.
     */
    private val now = System.currentTimeMillis()

    private fun purchase(productId: String, expiry: Long, state: StoreKitSubscriptionState = StoreKitSubscriptionState.SUCCESSFUL) =
        StoreKitPurchase.Subscription(
            productId = productId,
            purchaseTime = now - 10 * day,
            expiryTime = expiry,
            state = state,
            isSandbox = false,
            purchaseState = StoreKitPurchase.PurchaseState.PURCHASED,
        )

    @Test
    fun purchaseMapsToItsTierOrToFree() {
        assertTrue(StoreKitSubscription.fromPurchase(purchase("plusyearly", now + day)).isPlus())
        assertTrue(StoreKitSubscription.fromPurchase(purchase("pro_monthly_m", now + day)).isPro())
        // Tier detection matches this mixed-case promo id as Pro; an unrelated id and a null
        // purchase both map to Free.
        assertTrue(StoreKitSubscription.fromPurchase(purchase("rc_promo_PRO_lifetime", now + day)).isPro())
        assertTrue(StoreKitSubscription.fromPurchase(purchase("some_sticker_pack", now + day)).isFree())
        assertTrue(StoreKitSubscription.fromPurchase(null).isFree())
    }

    @Test
    fun expiredOrLapsedSubscriptionIsNotActive() {
        assertTrue(StoreKitSubscription.fromPurchase(purchase("plusmonthly", now + day)).isPaidActive())
        // A state of SUCCESSFUL with an expiry one day ago is still not active.
        assertFalse(StoreKitSubscription.fromPurchase(purchase("plusmonthly", now - day)).isPaidActive())
        // A future expiry with the EXPIRED state is not active either.
        assertFalse(
            StoreKitSubscription.fromPurchase(purchase("plusmonthly", now + day, StoreKitSubscriptionState.EXPIRED)).isPaidActive()
        )
        assertFalse(StoreKitSubscription.Free.isPaidActive())
    }

    @Test
    fun periodFollowsTheLengthOfTheSubscription() {
        // Bought 10 days ago and ending in 20, the monthly plan spans 30 days; the yearly one
        // spans 10 + 300 = 310 days.
        val monthly = StoreKitSubscription.fromPurchase(purchase("plusmonthly", now + 20 * day))
        val yearly = StoreKitSubscription.fromPurchase(purchase("plusyearly", now + 300 * day))
        assertTrue(monthly.isMonthly())
        assertFalse(yearly.isMonthly())
        assertTrue(yearly.isYearly())
    }
}
