/*
 * Sealed parent of slider bar button states, allowing exhaustive when checks.
 */
package com.torlavio.unfold.sdui.presentation.nodes.studio_slider_bar

sealed interface SduiStudioSliderBarButtonState
