/*
 * Bundles one domain click-analytics period with its UI model and three upsell flags, so a single
 * value can drive an analytics preview.
 */
package com.torlavio.unfold.biosite.presentation.analytics.composables

import com.torlavio.unfold.biosite.domain.analytics.ClickAnalyticsPeriod
import com.torlavio.unfold.biosite.presentation.analytics.ClickAnalyticsPeriodUiModel

data class AnalyticsPreviewData(
    val clickAnalytics: ClickAnalyticsPeriod,
    val clickAnalyticsUiModel: ClickAnalyticsPeriodUiModel,
    val showUpsell: Boolean,
    val showInstagramUpsell: Boolean,
    val showTikTokUpsell: Boolean,
)
