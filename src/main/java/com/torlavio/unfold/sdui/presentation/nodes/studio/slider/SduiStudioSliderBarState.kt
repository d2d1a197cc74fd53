package com.torlavio.unfold.sdui.presentation.nodes.studio.slider

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import java.util.UUID

/**
 * Without an explicit id, each instance gets a fresh random UUID.
 */
data class SduiStudioSliderBarState(
    override val id: String = UUID.randomUUID().toString(),
    val buttons: List<SduiStudioSliderBarButtonState>,
) : SduiNodeState
