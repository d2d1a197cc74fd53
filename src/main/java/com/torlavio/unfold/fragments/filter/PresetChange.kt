/*
 * Marks one preset as selected on the page matching the selected effect and deselects that page's
 * other presets, then stores the preset with intensity reset to the state's maximum.
 */
package com.torlavio.unfold.fragments.filter

data class PresetChange(private val preset: EffectPreset) : EffectListChange {
    override suspend fun applyTo(current: EffectMenuScreenState): EffectMenuScreenState {
        val presetValue = preset
        // Picking a preset resets intensity to the maximum value already held in the state.
        val intensityValue = current.maxIntensityValue
        return current.copy(
            pages = current.pages.map { pageState ->
                if (current.selectedEffect?.type == pageState.type) {
                    pageState.copy(
                        presets = pageState.presets.map { presetState ->
                            presetState.copy(isSelected = presetState.preset == preset)
                        }
                    )
                } else pageState
            },
            preset = presetValue,
            intensity = intensityValue
        )
    }
}
