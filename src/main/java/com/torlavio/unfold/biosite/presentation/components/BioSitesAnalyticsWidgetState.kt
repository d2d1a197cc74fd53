package com.torlavio.unfold.biosite.presentation.components

/**
 * Immutable widget input; defaults describe loading with every count at zero.
 */
data class BioSitesAnalyticsWidgetState(
    val isLoading: Boolean = true,
    val totalViews: Int = 0,
    val totalAudience: Int = 0,
    val totalClicks: Int = 0
)
