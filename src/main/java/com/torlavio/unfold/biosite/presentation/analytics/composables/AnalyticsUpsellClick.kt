/*
 * Bundles a bio site id and URL with a no-argument callback.
 */
package com.torlavio.unfold.biosite.presentation.analytics.composables

data class AnalyticsUpsellClick(
    val bioSiteId: String,
    val bioSiteUrl: String,
    val onResult: () -> Unit,
)
