/*
 * Immutable state for a subscription section: screen-wide flags, benefit texts, up to three
 * optional tiers and tracking data. The section and each tier keep separate loading and free-trial
 * flags.
 */
package com.torlavio.unfold.subscriptions.presentation.subscription.state

import com.torlavio.unfold.subscriptions.presentation.shared.util.DisclaimerInformation
import com.torlavio.unfold.subscriptions.presentation.shared.util.SubscriptionPeriod
import com.torlavio.unfold.subscriptions.presentation.subscription.tracker.SectionTrackingData

/**
 * Every field has a default, so a bare instance has no tiers and a disabled purchase button.
 */
data class SubscriptionSectionScreenState(
    val isSwipeToCompareVisible: Boolean = false,
    val isPriceLoading: Boolean = false,
    val isFreeTrial: Boolean = false,
    val isPurchaseButtonEnabled: Boolean = false,
    val showLifetimeDisclaimer: Boolean = false,
    val benefitTitle: String? = null,
    val benefitDescription: String? = null,
    val gradientId: String? = null,
    val firstTier: Tier? = null,
    val secondTier: Tier? = null,
    val thirdTier: Tier? = null,
    val sectionTrackingData: SectionTrackingData = SectionTrackingData(),
) {
    /**
     * Only productId is required; price, trial days, sale amount, period and disclaimer stay null
     * until they are set.
     */
    data class Tier(
        val productId: String,
        val isLoading: Boolean = false,
        val price: String? = null,
        val isFreeTrial: Boolean = false,
        val freeTrialAmountDays: String? = null,
        val isTierSelected: Boolean = false,
        val isSaleTier: Boolean = false,
        val saleAmount: Int? = null,
        val period: SubscriptionPeriod? = null,
        val disclaimerInformation: DisclaimerInformation? = null
    )
}
