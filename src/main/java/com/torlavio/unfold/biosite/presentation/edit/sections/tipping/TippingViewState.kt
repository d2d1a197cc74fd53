/*
 * Holds the tipping editor's state: the section being edited, the onboarding status of each of two
 * payment providers, and the currency used for amounts.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.tipping

import com.torlavio.unfold.biosite.domain.biosite.entities.SectionSupportMe
import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding
import com.torlavio.unfold.biosite.domain.payments.SupportedCurrency
import com.torlavio.unfold.biosite.domain.payments.wholeNumbersOnly

/**
 * Either provider status may be null, and the currency defaults to SupportedCurrency.DEFAULT
 * passed through wholeNumbersOnly().
 */
data class TippingViewState(
    val sectionSupportMe: SectionSupportMe,
    val stripeStatus: PaymentsOnboarding.Status?,
    val paypalStatus: PaymentsOnboarding.Status?,
    val supportedCurrency: SupportedCurrency = SupportedCurrency.DEFAULT.wholeNumbersOnly()
)
