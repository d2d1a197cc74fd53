/*
 * Holds a slider bar node's buttons in order, with a random UUID as the default id.
 */
package com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import java.util.UUID

data class SduiStudioSliderBarState(
    override val id: String = UUID.randomUUID().toString(),
    val buttons: List<SduiStudioSliderBarButtonState>,
) : SduiNodeState
