/*
 * Seeds every page and the top-level fields from an initial effect, preset and intensity. Each
 * effect entry is selected by equality with the initial effect. Only the page whose type matches
 * that effect gets its intensity support and presets, and the other pages are cleared.
 */
package com.torlavio.unfold.fragments.filter

data class SetInitialParametersChange(
    private val initialEffect: EffectItem?,
    private val initialPreset: EffectPreset?,
    private val initialIntensity: Double
) : EffectListChange {
    override suspend fun applyTo(current: EffectMenuScreenState): EffectMenuScreenState {
        val initialEffectValue = initialEffect
        val initialPresetValue = initialPreset
        val initialIntensityValue = initialIntensity
        return current.copy(
            pages = current.pages.map { pageState ->
                val matchingEffects = initialEffect?.type == pageState.type

                pageState.copy(
                    effects = pageState.effects.map { effectState ->
                        effectState.copy(isSelected = effectState.effectItem == initialEffect)
                    },

                    supportsIntensity = matchingEffects && initialEffect?.supportsIntensity == true,
                    intensity = initialIntensity,

                    presets = (if (matchingEffects) initialEffect?.presets else null)
                        .orEmpty()
                        .map { preset ->
                            EffectPresetItemState(
                                previewUrl = preset.previewUrl,
                                isSelected = preset == initialPreset,
                                preset = preset
                            )
                        }
                )
            },
            selectedEffect = initialEffectValue,
            preset = initialPresetValue,
            intensity = initialIntensityValue
        )
    }
}
