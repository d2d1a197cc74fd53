/*
 * Event for a click on a slider bar plus button, identified by nodeId.
 */
package com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar

import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent

data class SduiStudioSliderBarPlusButtonClicked(override val nodeId: String) : SduiEvent
