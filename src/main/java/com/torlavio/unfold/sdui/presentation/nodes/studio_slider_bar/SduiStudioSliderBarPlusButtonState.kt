/*
 * Plus button state; holds only the identifier used to choose its icon.
 */
package com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar

data class SduiStudioSliderBarPlusButtonState(
    val iconIdentifier: String,
) : SduiStudioSliderBarButtonState
