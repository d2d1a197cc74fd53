/*
 * Picks the subscription entitlement for a RevenueCat customer, where an active PRO entitlement
 * wins over an active PLUS one. With neither active, it returns null when filterActive is set, and
 * otherwise the known-tier entitlement with the latest purchase date, or null if there is none.
 */
package com.torlavio.unfold.storekit.revenuecat

import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.EntitlementInfo

fun CustomerInfo.getSubscriptionEntitlement(filterActive: Boolean): EntitlementInfo? {
    return entitlements.active.values.let { entitlements ->
        entitlements.find { it.identifier == RevenueCatEntitlement.PRO.name }
            ?: entitlements.find { it.identifier == RevenueCatEntitlement.PLUS.name }
    } ?: if (filterActive) {
        null
    } else {
        // If we don't have an active entitlement, return the most recently purchased one.
        entitlements.all.values
            .filter { RevenueCatEntitlement.contains(it.identifier) }
            .maxByOrNull { it.latestPurchaseDate }
    }
}
