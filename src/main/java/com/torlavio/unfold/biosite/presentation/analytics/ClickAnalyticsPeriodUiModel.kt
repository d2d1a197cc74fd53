/*
 * Holds one period's figures for display: a total, a nullable percentage change, and lists of top
 * links, socials, social grid items and products.
 */
package com.torlavio.unfold.biosite.presentation.analytics

import com.torlavio.unfold.biosite.domain.analytics.ClickAnalyticsPeriod

data class ClickAnalyticsPeriodUiModel(
    val type: ClickAnalyticsPeriod.Type,
    val total: Int,
    val percentageChange: Float?,
    val topLinks: List<LinkAnalytics>,
    val topSocials: List<SocialAnalytics>,
    val topSocialGridItems: List<SocialGridAnalytics>,
    val topProducts: List<LinkAnalytics>,
)
