/*
 * Holds the tipping editor's render state: the support-me section, payment onboarding statuses and
 * currency symbol.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.tipping

import com.torlavio.unfold.biosite.domain.biosite.entities.SectionSupportMe
import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding

/**
 * Either onboarding status may be null, independently of the other.
 */
data class TippingViewState(
    val sectionSupportMe: SectionSupportMe,
    val stripeStatus: PaymentsOnboarding.Status?,
    val paypalStatus: PaymentsOnboarding.Status?,
    val currencySymbol: String
)
