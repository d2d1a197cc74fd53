/*
 * Lists the row kinds of the click-analytics details screen as a sealed type, so code that renders
 * them can handle every kind.
 */
package com.torlavio.unfold.biosite.presentation.analytics

import androidx.annotation.StringRes

sealed class ClickAnalyticsDetailsUiModel {
    data class Header(val metadataForPeriod: ClickAnalyticsPeriodUiModel) :
        ClickAnalyticsDetailsUiModel()
    data class SocialGrid(val socialGridAnalytics: SocialGridAnalytics) :
        ClickAnalyticsDetailsUiModel()
    data class Socials(val items: List<SocialAnalytics>) : ClickAnalyticsDetailsUiModel()
    /**
     * Holds a string resource id rather than text, so the view resolves it when it is shown.
     */
    data class Label(@StringRes val labelId: Int) : ClickAnalyticsDetailsUiModel()
    object EmptySocials : ClickAnalyticsDetailsUiModel()
    data class Links(val items: List<LinkAnalytics>) : ClickAnalyticsDetailsUiModel()
    object EmptyLinks : ClickAnalyticsDetailsUiModel()
}
