/*
 * Formats a price as a currency string in the default locale's style, with the currency set from a
 * code.
 */
package com.torlavio.unfold.subscriptions.domain.interactors

import java.text.NumberFormat
import java.util.Currency
import javax.inject.Inject

class FormatCurrencyCodeUseCase @Inject constructor() {
    fun execute(price: Float, currencyCode: String): String {
        // Currency.getInstance throws IllegalArgumentException for an unknown currency code.
        return NumberFormat.getCurrencyInstance()
                .apply { currency = Currency.getInstance(currencyCode) }
                .format(price)
    }
}
