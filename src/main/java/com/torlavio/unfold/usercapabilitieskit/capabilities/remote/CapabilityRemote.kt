package com.torlavio.unfold.usercapabilitieskit.capabilities.remote

import com.google.gson.annotations.SerializedName

/** The capabilities of the signed-in user, as the backend lists them. */
data class CapabilitiesRemote(
    @SerializedName("capabilities") private val items: List<CapabilityRemote>? = null,
) {
    val capabilities: List<CapabilityRemote> get() = items.orEmpty()
}

/** One capability: a flag (Boolean), a limit (number) or a value (anything else). */
data class CapabilityRemote(
    @SerializedName("id") val id: String,
    @SerializedName("value") val value: Any?,
    @SerializedName("upsell_plans") private val upsellPlanIds: List<String>? = null,
) {
    val upsellPlans: List<String> get() = upsellPlanIds.orEmpty()
}
