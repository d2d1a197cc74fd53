/*
 * Gson model of the payment settings response, with the store currency and currency lists. Only
 * availableCurrencies is non-nullable, so the other fields may be absent.
 */
package com.torlavio.unfold.biosite.data.payments.remote

import com.google.gson.annotations.SerializedName

data class PaymentSettingsRemote(
    @SerializedName("store_currency") val storeCurrency: String?,
    @SerializedName("available_currencies") val availableCurrencies: List<String>,
    @SerializedName("supported_currencies") val supportedCurrencies: List<SupportedCurrencyRemote>?,
    @SerializedName("payment_providers") val paymentProviders: List<PaymentProviderRemote>?,
)
