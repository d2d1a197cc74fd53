package com.torlavio.unfold.biosite.domain.payments

/**
 * How far a crowdfunding campaign has come: the amount raised against its target.
 */
data class CampaignStatus(
    val title: String,
    val description: String?,
    val type: String,
    val productId: String,
    val target: MonetaryValue,
    val total: MonetaryValue,
    val numDonors: Int,
    val targetReached: Boolean,
    val targetProgressPercentage: Int,
)
