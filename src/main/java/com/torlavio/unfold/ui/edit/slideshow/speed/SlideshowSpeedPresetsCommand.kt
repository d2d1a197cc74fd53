/*
 * Commands the speed presets view model sends its view: confirm a chosen preset, or open the
 * subscription screen.
 */
package com.torlavio.unfold.ui.edit.slideshow.speed

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.ui.edit.slideshow.SlideshowSpeedPreset

sealed interface SlideshowSpeedPresetsCommand : ViewCommand {
    data class ConfirmSelectedPreset(val selectedPreset: SlideshowSpeedPreset) : SlideshowSpeedPresetsCommand
    object OpenSubscriptionScreen : SlideshowSpeedPresetsCommand
}
