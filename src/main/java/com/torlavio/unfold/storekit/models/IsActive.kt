package com.torlavio.unfold.storekit.models

/**
 * A subscription with an expiry: it is active until it expires or the store marks it expired.
 */
interface IsActive {
    val expiryTime: Long
    val state: StoreKitSubscriptionState

    fun isActive(): Boolean =
        state != StoreKitSubscriptionState.EXPIRED && expiryTime > System.currentTimeMillis()
}
