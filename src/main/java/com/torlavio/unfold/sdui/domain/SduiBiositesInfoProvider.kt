package com.torlavio.unfold.sdui.domain

import com.torlavio.unfold.sdui.domain.models.nodes.SduiBiositesAnalyticsCardItem

/**
 * The user's bio sites as SDUI nodes see them: how many there are, for node requirements, and the
 * analytics of the first ones, for the analytics cards.
 */
interface SduiBiositesInfoProvider {

    suspend fun bioSiteCount(): Int

    /**
     * At most [maxSites] items, one a site.
     */
    suspend fun getSiteAnalytics(maxSites: Int): List<SduiBiositesAnalyticsCardItem>
}
