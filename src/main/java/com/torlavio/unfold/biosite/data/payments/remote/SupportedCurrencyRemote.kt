/*
 * Gson model of one supported currency's code, minimum and maximum charge amounts, and decimal
 * places.
 */
package com.torlavio.unfold.biosite.data.payments.remote

import com.google.gson.annotations.SerializedName

data class SupportedCurrencyRemote(
    @SerializedName("currency_code") val currencyCode: String,
    @SerializedName("min_charge_amount") val minChargeAmount: Long,
    @SerializedName("max_charge_amount") val maxChargeAmount: Long,
    @SerializedName("decimal_places") val decimalPlaces: Int,
)
