package com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.torlavio.unfold.sdui.domain.models.nodes.SduiBiositesAnalyticsCardItem

/**
 * Preview-only data: one variant pairing three sample cards with English card text, so a preview
 * renders a single populated state.
 */
class SduiBiositesAnalyticsCardsDataProvider :
    PreviewParameterProvider<Pair<List<SduiBiositesAnalyticsCardItem>, SduiBiositesAnalyticsCardsState.CardText>> {
    override val values = sequenceOf(
        listOf(
            SduiBiositesAnalyticsCardItem(
                id = "id",
                slug = "handle-1",
                removedAt = null,
                viewsSum = 9200,
                viewsPercentage = 1.04f,
                clicksSum = 5_000,
                clicksPercentage = 0.52f,
            ),
            SduiBiositesAnalyticsCardItem(
                id = "id",
                slug = "handle-2",
                removedAt = null,
                viewsSum = 720,
                viewsPercentage = -0.48f,
                clicksSum = 340,
                clicksPercentage = 0.12f,
            ),
            SduiBiositesAnalyticsCardItem(
                id = "id",
                slug = "handle-3",
                removedAt = null,
                viewsSum = 13_100,
                viewsPercentage = 2.07f,
                clicksSum = 10_900,
                clicksPercentage = 0.92f,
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
