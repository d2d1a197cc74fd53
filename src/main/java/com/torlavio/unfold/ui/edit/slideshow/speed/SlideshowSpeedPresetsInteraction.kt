/*
 * User interactions from the speed presets screen; selecting a preset is the only event the view
 * model handles.
 */
package com.torlavio.unfold.ui.edit.slideshow.speed

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.ui.edit.slideshow.SlideshowSpeedPreset

sealed interface SlideshowSpeedPresetsInteraction : UserInteraction {
    data class UserSelectedPreset(val selectedPreset: SlideshowSpeedPreset) : SlideshowSpeedPresetsInteraction
}
