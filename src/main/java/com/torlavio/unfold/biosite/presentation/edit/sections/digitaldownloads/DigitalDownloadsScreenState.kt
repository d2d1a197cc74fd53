/*
 * Holds a digital download item's editable form state as one immutable value, from file and link
 * through price, currency, link validation and two payment providers' onboarding statuses.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.digitaldownloads

import com.torlavio.unfold.biosite.domain.payments.MonetaryValue
import com.torlavio.unfold.biosite.domain.payments.PaymentsOnboarding
import com.torlavio.unfold.biosite.domain.payments.SupportedCurrency
import com.torlavio.unfold.biosite.presentation.components.InputValidationResult

data class DigitalDownloadsScreenState(
    val filename: String? = null,
    val url: String? = null,
    val title: String = "",
    val description: String = "",
    val imageUrl: String? = null,
    val buttonText: String = "",
    val price: MonetaryValue = MonetaryValue.DEFAULT,
    val isFreeProductEnabled: Boolean = false,
    val supportedCurrency: SupportedCurrency = SupportedCurrency.DEFAULT,
    val urlValidationResult: InputValidationResult? = null,
    val stripeStatus: PaymentsOnboarding.Status? = null,
    val paypalStatus: PaymentsOnboarding.Status? = null
) {

    /**
     * Parses the price text: "0" or "0.00" give true, while "1.5", empty or non-numeric text give
     * false. isFreeProductEnabled is not consulted.
     */
    fun isFreeProduct() = price.value.toDoubleOrNull() == 0.0
}
