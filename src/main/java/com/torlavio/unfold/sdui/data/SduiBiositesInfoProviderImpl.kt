package com.torlavio.unfold.sdui.data

import com.torlavio.unfold.biosite.domain.analytics.ClickAnalyticsRepository
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.sdui.domain.SduiBiositesInfoProvider
import com.torlavio.unfold.sdui.domain.models.nodes.SduiBiositesAnalyticsCardItem
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Reads the user's bio sites from the bio site repository. Only published sites have analytics:
 * the cards show the last month's views and clicks of the first [maxSites] of them, a missing
 * percentage change as none. A failing analytics request fails the whole list.
 */
class SduiBiositesInfoProviderImpl @Inject constructor(
    private val bioSiteRepository: BioSiteRepository,
    private val clickAnalyticsRepository: ClickAnalyticsRepository,
) : SduiBiositesInfoProvider {

    override suspend fun bioSiteCount(): Int = bioSiteRepository.bioSiteCount()

    override suspend fun getSiteAnalytics(maxSites: Int): List<SduiBiositesAnalyticsCardItem> = coroutineScope {
        bioSiteRepository.getBioSites()
            .filter { it.hasBioSiteBeenPublished() }
            .take(maxSites)
            .map { site ->
                async {
                    val month = clickAnalyticsRepository.getClickAnalyticsById(site.id).oneMonth
                    SduiBiositesAnalyticsCardItem(
                        bioSiteId = site.id,
                        bioSiteHandle = site.handle.orEmpty(),
                        bioSiteProfilePicture = site.header.profilePhoto,
                        totalViews = month.views.total,
                        percentageChangeViews = month.views.percentageChange ?: 0f,
                        totalClicks = month.clicks.total,
                        percentageChangeClicks = month.clicks.percentageChange ?: 0f,
                    )
                }
            }
            .awaitAll()
    }
}
