/*
 * Holds a store's optional currency, its currency lists and its configured payment providers.
 */
package com.torlavio.unfold.biosite.domain.payments

data class PaymentSettings(
    val storeCurrency: String?,
    val availableCurrencies: List<String>,
    val supportedCurrencies: List<SupportedCurrency>,
    val providers: Set<PaymentProvider>
)
