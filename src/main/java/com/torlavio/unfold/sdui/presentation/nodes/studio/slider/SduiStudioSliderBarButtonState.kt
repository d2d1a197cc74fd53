package com.torlavio.unfold.sdui.presentation.nodes.studio.slider

/**
 * Implemented by the plus and shortcut button states of the slider bar.
 */
sealed interface SduiStudioSliderBarButtonState
