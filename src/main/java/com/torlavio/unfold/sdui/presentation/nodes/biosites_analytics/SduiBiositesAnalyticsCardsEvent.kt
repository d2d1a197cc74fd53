/*
 * User actions that an analytics card posts on the event bus, each carrying the sending node's id;
 * the relay handles all three.
 */
package com.torlavio.unfold.sdui.presentation.nodes.biosites_analytics

import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent

sealed class SduiBiositesAnalyticsCardsEvent : SduiEvent {
    class SeeMore(override val nodeId: String) : SduiBiositesAnalyticsCardsEvent()
    class ViewBioSite(override val nodeId: String, val bioSiteId: String) : SduiBiositesAnalyticsCardsEvent()
    class Retry(override val nodeId: String) : SduiBiositesAnalyticsCardsEvent()
}
