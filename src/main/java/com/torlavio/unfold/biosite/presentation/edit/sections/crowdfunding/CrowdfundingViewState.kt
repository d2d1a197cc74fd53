/*
 * Bundles what the crowdfunding editor renders: the section being edited, nullable Stripe and
 * PayPal onboarding statuses, and the currency used for amounts.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.crowdfunding

import com.torlavio.unfold.biosite.domain.biosite.entities.SectionCrowdfunding
import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding
import com.torlavio.unfold.biosite.domain.payments.SupportedCurrency
import com.torlavio.unfold.biosite.domain.payments.wholeNumbersOnly

data class CrowdfundingViewState(
    val sectionCrowdfunding: SectionCrowdfunding,
    val stripeStatus: PaymentsOnboarding.Status?,
    val paypalStatus: PaymentsOnboarding.Status?,
    val supportedCurrency: SupportedCurrency = SupportedCurrency.DEFAULT.wholeNumbersOnly()
)
