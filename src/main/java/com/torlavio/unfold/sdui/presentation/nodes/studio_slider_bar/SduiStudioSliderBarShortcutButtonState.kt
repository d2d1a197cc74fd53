/*
 * Shortcut button state: its icon identifier plus the template info that the click event also
 * carries.
 */
package com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar

import com.torlavio.unfold.discovery.domain.common.StartFromScratchTemplateInfo

data class SduiStudioSliderBarShortcutButtonState(
    val iconIdentifier: String,
    val templateInfo: StartFromScratchTemplateInfo,
) : SduiStudioSliderBarButtonState
