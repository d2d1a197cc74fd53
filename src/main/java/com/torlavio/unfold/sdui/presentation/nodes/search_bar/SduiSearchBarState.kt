/*
 * Immutable state of one search bar: its node id, the current query text and its source.
 */
package com.torlavio.unfold.sdui.presentation.nodes.search_bar

import com.torlavio.unfold.sdui.domain.models.nodes.SduiSearchSource
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState

internal data class SduiSearchBarState(
    override val id: String,
    val query: String,
    val source: SduiSearchSource,
) : SduiNodeState
