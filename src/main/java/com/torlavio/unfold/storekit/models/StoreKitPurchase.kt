package com.torlavio.unfold.storekit.models

/**
 * A purchase that the store recorded: a one-time product, or a subscription with its expiry and
 * state.
 */
sealed class StoreKitPurchase {
    abstract val productId: String
    abstract val purchaseTime: Long
    abstract val purchaseState: PurchaseState

    data class Product(
        override val productId: String,
        override val purchaseTime: Long,
        override val purchaseState: PurchaseState,
    ) : StoreKitPurchase()

    data class Subscription(
        override val productId: String,
        override val purchaseTime: Long,
        override val expiryTime: Long,
        override val state: StoreKitSubscriptionState,
        val isSandbox: Boolean,
        override val purchaseState: PurchaseState,
    ) : StoreKitPurchase(), IsActive

    enum class PurchaseState { UNSPECIFIED, PURCHASED, PENDING }
}
