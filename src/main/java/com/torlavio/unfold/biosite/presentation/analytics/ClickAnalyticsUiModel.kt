/*
 * Groups click analytics for four time spans: one day, one week, one month and all time.
 */
package com.torlavio.unfold.biosite.presentation.analytics

data class ClickAnalyticsUiModel(
    val oneDay: ClickAnalyticsPeriodUiModel,
    val oneWeek: ClickAnalyticsPeriodUiModel,
    val oneMonth: ClickAnalyticsPeriodUiModel,
    val all: ClickAnalyticsPeriodUiModel,
)
