/*
 * Immutable snapshot of the offer upsell screen's loading flags, prices and disclaimer.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.offer

import com.torlavio.unfold.subscriptions.presentation.shared.util.DisclaimerInformation
import com.torlavio.unfold.subscriptions.presentation.shared.util.SubscriptionPeriod

/**
 * With every default, nothing is loading, purchase is disabled and no price, discount, period or
 * disclaimer is set until a later copy fills them.
 */
data class OfferUpsellScreenState(
    val isPriceLoading: Boolean = false,
    val isRestoreLoading: Boolean = false,
    val isPurchaseButtonEnabled: Boolean = false,
    val fullPrice: String? = null,
    val discountPrice: String? = null,
    val discount: Int? = null,
    val subscriptionPeriod: SubscriptionPeriod? = null,
    val trialDisclaimerInformation: DisclaimerInformation? = null,
)
