/*
 * Gson-parsed shape of a campaign's fundraising status, with snake_case JSON keys bound to
 * properties through SerializedName.
 */
package com.torlavio.unfold.biosite.data.payments.remote

import com.google.gson.annotations.SerializedName

/**
 * Only description may be null; toCampaignStatus converts target and total.
 */
data class CampaignStatusRemote(
    val title: String,
    val description: String?,
    val type: String,
    @SerializedName("product_id") val productId: String,
    val target: MonetaryValueRemote,
    val total: MonetaryValueRemote,
    @SerializedName("num_donors") val numDonors: Int,
    @SerializedName("target_reached") val targetReached: Boolean,
    @SerializedName("target_progress_pct") val targetProgressPercentage: Int
)
