/*
 * Analytics for one time window: click and view metadata, the click-through rate and the window's
 * Type.
 */
package com.torlavio.unfold.biosite.domain.analytics

data class ClickAnalyticsPeriod(
    val clicks: ClickMetadata,
    val views: ViewMetadata,
    val ctr: Float,
    val type: Type
) {
    enum class Type {
        ONE_DAY, ONE_WEEK, ONE_MONTH, ALL
    }
}
