/*
 * Models a user's subscription as either Free or a paid Plus or Pro tier, built from an optional
 * store purchase by fromPurchase. A product id in PLUS_PLANS or PRO_PLANS, or one with the
 * matching promo prefix, picks the tier, while any other id or a null purchase gives Free. The
 * billing period is inferred from the span between start and expiry time, compared against
 * thresholds that shrink from days to minutes for sandbox purchases.
 */
package com.torlavio.unfold.storekit.models

import com.torlavio.unfold.storekit.PLUS_PLANS
import com.torlavio.unfold.storekit.PRO_PLANS
import kotlin.time.DurationUnit
import kotlin.time.toDuration

sealed class StoreKitSubscription {
    object Free : StoreKitSubscription()

    sealed class Paid : StoreKitSubscription(), IsActive {
        abstract val productId: String
        abstract val startTime: Long
        abstract override val expiryTime: Long
        abstract override val state: StoreKitSubscriptionState
        internal abstract val isSandbox: Boolean

        data class Plus(
            override val productId: String,
            override val startTime: Long,
            override val expiryTime: Long,
            override val state: StoreKitSubscriptionState,
            override val isSandbox: Boolean
        ) : Paid()

        data class Pro(
            override val productId: String,
            override val startTime: Long,
            override val expiryTime: Long,
            override val state: StoreKitSubscriptionState,
            override val isSandbox: Boolean
        ) : Paid()

        /**
         * A span under 32 days, or 6 minutes in sandbox, counts as monthly; for example, a 30-day
         * span is 2,592,000,000 ms, which is below the 2,764,800,000 ms of 32 days.
         */
        internal val monthlySubThreshold get() = if (isSandbox) 6.toDuration(DurationUnit.MINUTES).inWholeMilliseconds else 32.toDuration(DurationUnit.DAYS).inWholeMilliseconds
        internal val yearlySubThreshold get() = if (isSandbox) 35.toDuration(DurationUnit.MINUTES).inWholeMilliseconds else 367.toDuration(DurationUnit.DAYS).inWholeMilliseconds

        fun isComped() =
            productId.startsWith("rc_promo_PRO_") || productId.startsWith("rc_promo_PLUS_")
    }

    fun isFree() = this is Free
    fun isPaid() = this is Paid
    fun isPlus() = this is Paid.Plus
    fun isPro() = this is Paid.Pro
    /**
     * Lifetime is any paid span that reaches the yearly threshold of 367 days, or 35 minutes in
     * sandbox.
     */
    fun isLifetime() = this is Paid && !isMonthly() && !isYearly()

    fun isMonthly(): Boolean = this is Paid && this.expiryTime - this.startTime < this.monthlySubThreshold
    fun isYearly(): Boolean = this is Paid && !isMonthly() && this.expiryTime - this.startTime < this.yearlySubThreshold

    fun isTrial() = this is Paid && state == StoreKitSubscriptionState.TRIAL
    /**
     * Free does not implement IsActive, so it always yields false here, while paid tiers defer to
     * isActive.
     */
    fun isPaidActive() = this is IsActive && isActive()

    companion object {
        fun fromPurchase(purchase: StoreKitPurchase.Subscription?): StoreKitSubscription {
            if (purchase == null) {
                return Free
            }
            val productId = purchase.productId
            return when {
                // Plus is tested first, so an id found in both plan sets becomes Plus.
                productId in PLUS_PLANS || productId.startsWith("rc_promo_PLUS_") -> Paid.Plus(
                    productId = purchase.productId,
                    startTime = purchase.purchaseTime,
                    expiryTime = purchase.expiryTime,
                    state = purchase.state,
                    isSandbox = purchase.isSandbox,
                )
                productId in PRO_PLANS || productId.startsWith("rc_promo_PRO_")-> Paid.Pro(
                    productId = purchase.productId,
                    startTime = purchase.purchaseTime,
                    expiryTime = purchase.expiryTime,
                    state = purchase.state,
                    isSandbox = purchase.isSandbox,
                )
                else -> Free
            }
        }
    }
}
