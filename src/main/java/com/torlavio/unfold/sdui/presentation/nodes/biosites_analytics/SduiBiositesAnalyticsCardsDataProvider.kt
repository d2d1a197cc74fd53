/*
 * Supplies one sample for Compose previews: three analytics card items paired with the English
 * strings the card shows. A preview that takes this provider gets the pair and can draw a loaded
 * card without a relay or any data fetch.
 */
package com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.torlavio.unfold.sdui.domain.models.nodes.SduiBiositesAnalyticsCardItem

/**
 * The pair order is items first and text second; changing either side also changes the parameter
 * type every preview using this provider must accept.
 */
class SduiBiositesAnalyticsCardsDataProvider :
    PreviewParameterProvider<Pair<List<SduiBiositesAnalyticsCardItem>, SduiBiositesAnalyticsCardsState.CardText>> {
    /**
     * The items share one id but have distinct handles, and the second has a negative views
     * change, so both rising and falling values appear.
     */
    override val values = sequenceOf(
        listOf(
            SduiBiositesAnalyticsCardItem(
                bioSiteId = "id",
                bioSiteHandle = "handle-1",
                bioSiteProfilePicture = null,
                totalViews = 9200,
                percentageChangeViews = 1.04f,
                totalClicks = 5_000,
                percentageChangeClicks = 0.52f,
            ),
            SduiBiositesAnalyticsCardItem(
                bioSiteId = "id",
                bioSiteHandle = "handle-2",
                bioSiteProfilePicture = null,
                totalViews = 720,
                percentageChangeViews = -0.48f,
                totalClicks = 340,
                percentageChangeClicks = 0.12f,
            ),
            SduiBiositesAnalyticsCardItem(
                bioSiteId = "id",
                bioSiteHandle = "handle-3",
                bioSiteProfilePicture = null,
                totalViews = 13_100,
                percentageChangeViews = 2.07f,
                totalClicks = 10_900,
                percentageChangeClicks = 0.92f,
            ),
        ) to SduiBiositesAnalyticsCardsState.CardText(
            title = "Link in bio",
            seeMore = "See more",
            period = "Last 30 days",
            views = "Views",
            clicks = "Clicks",
        )
    )
}
