/*
 * Holds the presets to show and the chosen one, or null when none is selected.
 */
package com.torlavio.unfold.duration_picker.compose

import com.torlavio.unfold.duration_picker.components.preset.DurationPreset

data class DurationPresetsState(
    val presets: List<DurationPreset>,
    val selectedPreset: DurationPreset?
)
