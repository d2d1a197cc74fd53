/*
 * Gson model of the provider onboarding response, holding its URL and status.
 */
package com.torlavio.unfold.biosite.data.payments.remote

import com.google.gson.annotations.SerializedName

data class PaymentsOnboardingRemote(
    @SerializedName("onboarding_url") val onboardingUrl: String,
    val status: String,
)
