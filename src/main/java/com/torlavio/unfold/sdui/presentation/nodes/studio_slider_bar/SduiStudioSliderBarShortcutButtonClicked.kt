/*
 * Click event for a slider bar shortcut button, carrying the node id and the template info to
 * start from.
 */
package com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar

import com.torlavio.unfold.discovery.domain.common.StartFromScratchTemplateInfo
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent

data class SduiStudioSliderBarShortcutButtonClicked(
    override val nodeId: String,
    val templateInfo: StartFromScratchTemplateInfo,
) : SduiEvent
