package com.torlavio.unfold.biosite.data.analytics.remote

/**
 * Clicks and views of one period; ctr is a percentage (12.5 for 12.5%).
 */
data class ClickAnalyticsPeriodRemote(
    val clicks: ClickMetadataRemote,
    val views: ViewMetadataRemote,
    val ctr: Float,
)
