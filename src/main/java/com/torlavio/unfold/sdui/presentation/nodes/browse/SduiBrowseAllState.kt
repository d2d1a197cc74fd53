/*
 * Node state that pairs a title with its ordered list of items, keyed by id.
 */
package com.torlavio.unfold.sdui.presentation.nodes.browse

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState

data class SduiBrowseAllState(
    override val id: String,
    val title: String,
    val items: List<SduiBrowseAllItemState>,
) : SduiNodeState
