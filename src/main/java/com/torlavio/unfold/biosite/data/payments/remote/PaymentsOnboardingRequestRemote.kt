/*
 * Onboarding request body. When only returnUrl is given, refreshUrl takes the same value, so both
 * JSON keys match.
 */
package com.torlavio.unfold.biosite.data.payments.remote

import com.google.gson.annotations.SerializedName

data class PaymentsOnboardingRequestRemote(
    @SerializedName("return_url") val returnUrl: String,
    @SerializedName("refresh_url") val refreshUrl: String = returnUrl,
)
