/*
 * Holds a node's id and its ordered list of template states, the same item type the adapter
 * renders.
 */
package com.torlavio.unfold.sdui.presentation.nodes.start_from_scratch

import com.torlavio.unfold.discovery.domain.catalog.state.StartFromScratchTemplateState
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState

internal data class SduiStartFromScratchState(
    override val id: String,
    val templates: List<StartFromScratchTemplateState>,
) : SduiNodeState
