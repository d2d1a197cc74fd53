/*
 * Immutable snapshot of what the free-trial upsell screen renders: loading flags, the purchase
 * button's enabled state, and optional price, trial and disclaimer details.
 */
package com.torlavio.unfold.subscriptions.presentation.upsell.freetrial

import com.torlavio.unfold.subscriptions.presentation.shared.util.DisclaimerInformation
import com.torlavio.unfold.subscriptions.presentation.shared.util.SubscriptionPeriod

/**
 * Defaults describe a screen before product data arrives: nothing loading, purchase disabled, all
 * detail fields null except isWeekTrial, which starts false.
 */
data class FreeTrialUpsellScreenState(
    val isPriceLoading: Boolean = false,
    val isRestoreLoading: Boolean = false,
    val isPurchaseButtonEnabled: Boolean = false,
    val fullPrice: String? = null,
    val freeTrialDaysAmount: String? = null,
    val freeTrialTimeUnit: String? = null,
    val isWeekTrial: Boolean? = false,
    val subscriptionPeriod: SubscriptionPeriod? = null,
    val disclaimerInformation: DisclaimerInformation? = null,
)
