/*
 * Defines the two events a search bar sends on the event bus, both carrying node id, text and
 * source.
 */
package com.torlavio.unfold.sdui.presentation.nodes.search_bar

import com.torlavio.unfold.sdui.domain.models.nodes.SduiSearchSource
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent

internal sealed interface SduiSearchBarEvent : SduiEvent {

    data class Query(
        override val nodeId: String,
        val query: String,
        val source: SduiSearchSource,
    ) : SduiSearchBarEvent

    /**
     * Sent when a search is submitted, as opposed to a text change.
     */
    data class SearchAction(
        override val nodeId: String,
        val query: String,
        val source: SduiSearchSource,
    ) : SduiSearchBarEvent
}
