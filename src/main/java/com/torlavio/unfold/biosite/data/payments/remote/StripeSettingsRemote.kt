/*
 * Holds the onboarding status that Gson reads from the "onboarding_status" JSON field.
 */
package com.torlavio.unfold.biosite.data.payments.remote

import com.google.gson.annotations.SerializedName

data class StripeSettingsRemote(
    @SerializedName("onboarding_status")
    val onboardingStatus: String,
)
