/*
 * Maps an optional RevenueCat entitlement to a subscription state at the given time by checking,
 * in order, for missing, expired without renewal, cancelled without renewal, renewed, trial and
 * then successful.
 */
package com.torlavio.unfold.storekit.revenuecat

import com.torlavio.unfold.storekit.models.StoreKitSubscriptionState
import com.revenuecat.purchases.EntitlementInfo
import com.revenuecat.purchases.PeriodType

fun EntitlementInfo?.getSubscriptionState(currentTimeMs: Long): StoreKitSubscriptionState {
    return when {
        this == null -> StoreKitSubscriptionState.UNKNOWN
        // A null expiration date counts as never expiring, so such an entitlement cannot be
        // EXPIRED.
        !willRenew && (this.expirationDate?.time ?: Long.MAX_VALUE) < currentTimeMs -> {
            StoreKitSubscriptionState.EXPIRED
        }
        !willRenew && unsubscribeDetectedAt != null -> {
            StoreKitSubscriptionState.CANCELLED
        }
        originalPurchaseDate < latestPurchaseDate -> StoreKitSubscriptionState.RENEWED
        periodType == PeriodType.TRIAL -> StoreKitSubscriptionState.TRIAL
        else -> StoreKitSubscriptionState.SUCCESSFUL
    }
}
