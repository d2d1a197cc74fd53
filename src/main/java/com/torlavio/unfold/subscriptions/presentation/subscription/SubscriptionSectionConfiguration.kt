/*
 * Describes one parcelable subscription section. Its nested benefit and tier types are parcelled
 * with it, so every nested type must also stay Parcelable.
 */
package com.torlavio.unfold.subscriptions.presentation.subscription

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SubscriptionSectionConfiguration(
    val id: String,
    val label: String?,
    val defaultBenefitPosition: Int = 0,
    val benefits: List<SubscriptionSectionBenefit>,
    val tiers: List<SubscriptionSectionTier>,
    val isSwipeToCompareVisible: Boolean
) : Parcelable {

    /**
     * A benefit carries an explicit order value that is separate from its position in the benefits
     * list.
     */
    @Parcelize
    data class SubscriptionSectionBenefit(
        val id: String,
        val title: String?,
        val description: String?,
        val gradientId: String,
        val placeholderMedia: String,
        val videoMedia: String,
        val order: Int
    ) : Parcelable

    /**
     * Each tier names one product, and compareDiscountProductId may be null.
     */
    @Parcelize
    data class SubscriptionSectionTier(
        val id: String,
        val productId: String,
        val compareDiscountProductId: String?
    ) : Parcelable
}
