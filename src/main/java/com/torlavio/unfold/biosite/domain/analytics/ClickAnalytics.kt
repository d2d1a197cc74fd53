package com.torlavio.unfold.biosite.domain.analytics

/**
 * Holds one click-analytics period for each window: all time, one day, one week and one month.
 */
data class ClickAnalytics(
    val all: ClickAnalyticsPeriod,
    val oneDay: ClickAnalyticsPeriod,
    val oneWeek: ClickAnalyticsPeriod,
    val oneMonth: ClickAnalyticsPeriod
)
