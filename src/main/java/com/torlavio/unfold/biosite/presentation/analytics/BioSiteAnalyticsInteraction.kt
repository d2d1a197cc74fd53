/*
 * Defines the closed set of user interactions that the analytics screen reports. Each variant is a
 * data class, so two instances with equal fields compare equal.
 */
package com.torlavio.unfold.biosite.presentation.analytics

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.biosite.domain.analytics.ClickAnalyticsPeriod
import com.torlavio.unfold.biosite.domain.biosite.entities.BioSite
import com.torlavio.unfold.biosite.domain.biosite.entities.LinkedSocialPlatform

sealed class BioSiteAnalyticsInteraction: UserInteraction {

    /**
     * Pairs the chosen period type with the id and URL of the bio site it applies to.
     */
    data class PeriodSelected(
        val bioSiteId: String,
        val bioSiteUrl: String,
        val type: ClickAnalyticsPeriod.Type,
    ): BioSiteAnalyticsInteraction()

    data class RefreshRequested(
        val bioSite: BioSite,
    ): BioSiteAnalyticsInteraction()

    /**
     * Holds the whole BioSite together with the platform whose grid was scrolled.
     */
    data class SocialGridAnalyticsScrolled(
        val bioSite: BioSite,
        val linkedSocialPlatform: LinkedSocialPlatform,
    ): BioSiteAnalyticsInteraction()

    data class PixelTrackingClicked(
        val bioSiteId: String,
        val bioSiteUrl: String,
    ): BioSiteAnalyticsInteraction()

    /**
     * Names which flow finished; BioSiteAnalyticsFlow has only PIXEL_TRACKING.
     */
    data class SubscriptionFlowCompleted(
        val bioSiteId: String,
        val flow: BioSiteAnalyticsFlow,
    ): BioSiteAnalyticsInteraction()

}
