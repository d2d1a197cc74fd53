/*
 * Holds what the crowdfunding editor renders: the section being edited, its currency, and the
 * Stripe and PayPal onboarding statuses, either of which may be null.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.crowdfunding

import com.torlavio.unfold.biosite.domain.biosite.entities.SectionCrowdfunding
import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding

internal data class CrowdfundingViewState(
    val sectionCrowdfunding: SectionCrowdfunding,
    val currency: String,
    val stripeStatus: PaymentsOnboarding.Status?,
    val paypalStatus: PaymentsOnboarding.Status?,
    )
