/*
 * A snapshot of one analytics card node: its display strings, deep link, loaded items, and whether
 * a load is running or has failed.
 */
package com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics

import com.torlavio.unfold.sdui.domain.models.nodes.SduiBiositesAnalyticsCardItem
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState

data class SduiBiositesAnalyticsCardsState(
    override val id: String,
    val cardText: CardText,
    val seeMoreDeepLink: String,
    val items: List<SduiBiositesAnalyticsCardItem>,
    val isLoading: Boolean,
    val isError: Boolean,
) : SduiNodeState {

    /**
     * Labels for the card heading, link and metrics.
     */
    data class CardText(
        val title: String,
        val seeMore: String,
        val period: String,
        val views: String,
        val clicks: String,
    )
}
