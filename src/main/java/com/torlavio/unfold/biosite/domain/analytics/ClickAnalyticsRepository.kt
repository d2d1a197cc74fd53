/*
 * Loads the click analytics of one bio site by id, with numItems optional.
 */
package com.torlavio.unfold.biosite.domain.analytics

interface ClickAnalyticsRepository {
    suspend fun getClickAnalyticsById(bioSiteId: String, numItems: Int? = null): ClickAnalytics
}
