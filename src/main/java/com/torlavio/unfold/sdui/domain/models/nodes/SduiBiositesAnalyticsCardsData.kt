/*
 * Holds a path and the string keys for the cards' title, see-more, period, views and clicks text.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

class SduiBiositesAnalyticsCardsData(
        val path: String,
        val titleKey: String,
        val seeMoreKey: String,
        val periodKey: String,
        val viewsKey: String,
        val clicksKey: String
)
