/*
 * Lock flags shown on screen for the slow and fast presets.
 */
package com.torlavio.unfold.ui.edit.slideshow.speed

data class SlideshowSpeedPresetsState(
    val isSlowPresetLocked: Boolean,
    val isFastPresetLocked: Boolean
)
