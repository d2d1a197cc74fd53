/*
 * Checks how UnfoldTrackerUserTierProvider turns the store's latest active subscription into a
 * UserTier. A java.lang.reflect.Proxy stands in for StoreKit and answers one method with a fixed
 * subscription. tierOf runs the suspend getUserTier under runBlocking, so each assertion gets its
 * result before the next one starts. The cases cover trial, long-plan and plain Plus, Pro with no
 * lifetime tier, and Free.
 */
package com.torlavio.unfold.tracker

import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.storekit.models.StoreKitSubscriptionState
import com.torlavio.unfold.util.analytics.UnfoldTrackerUserTierProvider
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class UserTierTest {

    /**
     * One day in milliseconds, 24 × 60 × 60 × 1000 = 86,400,000, so plus(days = 4000) passes
     * 345,600,000,000 as the third argument.
     */
    private val day = 24 * 60 * 60 * 1000L

    /** A store that answers only its latest active subscription. */
    private fun storeWith(subscription: StoreKitSubscription): StoreKit =
        Proxy.newProxyInstance(StoreKit::class.java.classLoader, arrayOf(StoreKit::class.java)) { _, method, _ ->
            check(method.name == "getLatestActiveSubscription") { "unexpected ${method.name}" }
            // The proxy ignores the arguments, including the continuation of the suspend call, and
            // returns the value at once, which the caller receives as the call's result.
            subscription
        } as StoreKit

    private fun tierOf(subscription: StoreKitSubscription): UserTier =
        runBlocking { UnfoldTrackerUserTierProvider(storeWith(subscription)).getUserTier() }

    private fun plus(days: Long, state: StoreKitSubscriptionState) =
        StoreKitSubscription.Paid.Plus("plusyearly", 0L, days * day, state, false)

    @Test
    fun plusTierIsTrialBeforeLifetimeAndPlainOtherwise() {
        // The same 4000-day plan gives TrialPlus when the state is TRIAL, so a trial state takes
        // precedence over the long plan that otherwise yields LifetimePlus.
        assertEquals(UserTier.TrialPlus, tierOf(plus(days = 4000, state = StoreKitSubscriptionState.TRIAL)))
        assertEquals(UserTier.LifetimePlus, tierOf(plus(days = 4000, state = StoreKitSubscriptionState.SUCCESSFUL)))
        // A 365-day renewed plan yields neither trial nor lifetime, only Plus.
        assertEquals(UserTier.Plus, tierOf(plus(days = 365, state = StoreKitSubscriptionState.RENEWED)))
    }

    @Test
    fun proHasNoLifetimeTierAndNoPlanIsFree() {
        // A Pro plan of the same 4000-day length still yields plain Pro.
        val lifetimePro = StoreKitSubscription.Paid.Pro("proyearly", 0L, 4000 * day, StoreKitSubscriptionState.SUCCESSFUL, false)
        assertEquals(UserTier.Pro, tierOf(lifetimePro))
        assertEquals(UserTier.TrialPro, tierOf(lifetimePro.copy(state = StoreKitSubscriptionState.TRIAL)))
        assertEquals(UserTier.Free, tierOf(StoreKitSubscription.Free))
    }
}
