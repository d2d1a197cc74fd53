/*
 * Reports the user's subscription tier to the tracker, based on the latest active store
 * subscription.
 */
package com.torlavio.unfold.util.analytics

import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.tracker.TrackerUserTierProvider
import com.torlavio.unfold.tracker.UserTier
import javax.inject.Inject

class UnfoldTrackerUserTierProvider @Inject constructor(
    private val storeKit: StoreKit
) : TrackerUserTierProvider {

    /**
     * Trial is checked before lifetime, so a Plus trial is TrialPlus even if it also counts as
     * lifetime. Pro has no lifetime tier, and any other subscription value falls to Free.
     */
    override suspend fun getUserTier(): UserTier =
        when(val subscription = storeKit.latestActiveSubscription) {
            is StoreKitSubscription.Paid.Plus ->
                if (subscription.isTrial()) UserTier.TrialPlus
                else if (subscription.isLifetime()) UserTier.LifetimePlus
                else UserTier.Plus
            is StoreKitSubscription.Paid.Pro ->
                if (subscription.isTrial()) UserTier.TrialPro
                else UserTier.Pro
            else -> UserTier.Free
        }

}
