package com.torlavio.unfold.biosite.presentation.analytics

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.analytics.ClickAnalyticsPeriod
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform

sealed class ClickAnalyticsDetailsInteraction : UserInteraction {
    data class SelectTimePeriod(val clickAnalyticsPeriodType: ClickAnalyticsPeriod.Type) :
        ClickAnalyticsDetailsInteraction()

    /**
     * An object rather than a data class because a refresh request carries no data.
     */
    object RefreshRequested : ClickAnalyticsDetailsInteraction()
    data class SocialGridAnalyticsScrolled(val linkedSocialPlatform: LinkedSocialPlatform) :
        ClickAnalyticsDetailsInteraction()
}
