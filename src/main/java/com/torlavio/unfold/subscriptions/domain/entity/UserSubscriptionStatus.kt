/*
 * Describes a user's subscription as a tier with optional product, active flag and period; the
 * derived flags read only tier and period, never the active flag.
 */
package com.torlavio.unfold.subscriptions.domain.entity

data class UserSubscriptionStatus(
    val tier: UserTier,
    val productId: String? = null,
    val isSubscriptionActive: Boolean = false,
    val period: SubscriptionPeriod? = null
) {

    /**
     * False only for FREE.
     */
    val isPaid: Boolean
        get() = tier == UserTier.PLUS || tier == UserTier.PRO

    val isPro: Boolean
        get() = tier == UserTier.PRO

    val isPlus: Boolean
        get() = tier == UserTier.PLUS

    val isMonthly: Boolean
        get() = period ==SubscriptionPeriod.MONTHLY

    enum class UserTier {
        PRO,
        PLUS,
        FREE,
    }

    enum class SubscriptionPeriod {
        TRIAL,
        MONTHLY,
        YEARLY,
        LIFETIME,
    }
}
