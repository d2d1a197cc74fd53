/*
 * Immutable snapshot of a quick search node: its id and the shortcuts it shows, each carrying a
 * selection state.
 */
package com.torlavio.unfold.sdui.presentation.nodes.quicksearch

import com.torlavio.unfold.sdui.domain.models.nodes.SduiQuickSearchShortcut
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState

data class SduiQuickSearchState(
    override val id: String,
    val shortcuts: List<SduiQuickSearchShortcut>
) : SduiNodeState
