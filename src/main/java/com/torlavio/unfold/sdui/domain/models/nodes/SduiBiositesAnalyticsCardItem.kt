/*
 * Holds one bio site's handle, optional profile picture, and view and click totals with their
 * percentage changes.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

data class SduiBiositesAnalyticsCardItem(
    val bioSiteId: String,
    val bioSiteHandle: String,
    val bioSiteProfilePicture: String?,
    val totalViews: Int,
    val percentageChangeViews: Float,
    val totalClicks: Int,
    val percentageChangeClicks: Float
)
