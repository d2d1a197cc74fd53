/*
 * Carries the id of the node whose template card was tapped, together with the template that was
 * picked.
 */
package com.torlavio.unfold.sdui.presentation.nodes.start_from_scratch

import com.torlavio.unfold.discovery.domain.common.StartFromScratchTemplateInfo
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent

internal data class SduiStartFromScratchItemClickedEvent(
    override val nodeId: String,
    val template: StartFromScratchTemplateInfo,
) : SduiEvent
