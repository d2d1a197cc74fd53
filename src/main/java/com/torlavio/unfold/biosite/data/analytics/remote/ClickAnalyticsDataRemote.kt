package com.torlavio.unfold.biosite.data.analytics.remote

import com.google.gson.annotations.SerializedName

/**
 * The analytics payload: one block per period.
 */
data class ClickAnalyticsDataRemote(
    val all: ClickAnalyticsPeriodRemote,
    @SerializedName("one_day") val oneDay: ClickAnalyticsPeriodRemote,
    @SerializedName("one_week") val oneWeek: ClickAnalyticsPeriodRemote,
    @SerializedName("one_month") val oneMonth: ClickAnalyticsPeriodRemote,
)
