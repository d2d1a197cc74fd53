/*
 * Applies a newly chosen effect, which may be null, to the effect menu screen state. Every page is
 * rebuilt, and each effect item is marked selected only if it equals the chosen effect. Only the
 * page whose type matches that effect lists its presets, with the first one preselected. The
 * effect and that preset are also stored at the top level.
 */
package com.torlavio.unfold.fragments.filter

data class EffectChange(
    private val effect: EffectItem?,
) : EffectListChange {
    override suspend fun applyTo(current: EffectMenuScreenState): EffectMenuScreenState {
        // Null when there is no effect or the effect has no presets, so no preset item is marked
        // selected.
        val preset = effect?.presets?.firstOrNull()
        return current.copy(
            pages = current.pages.map { page ->
                val isCurrentEffectPage = effect?.type == page.type
                // Pages of other types get an empty list, so any presets they showed before are
                // cleared.
                val presets = effect?.presets.takeIf { isCurrentEffectPage }.orEmpty()
                page.copy(
                    effects = page.effects.map { effectItem ->
                        effectItem.copy(isSelected = effectItem.effectItem == effect)
                    },
                    presets = presets.map { effectPreset ->
                        EffectPresetItemState(
                            previewUrl = effectPreset.previewUrl,
                            isSelected = effectPreset == preset,
                            preset = effectPreset,
                        )
                    },
                    maxIntensityValue = current.maxIntensityValue,
                    supportsIntensity = isCurrentEffectPage && effect?.supportsIntensity == true,
                )
            },
            selectedEffect = effect,
            preset = preset,
            maxIntensityValue = current.maxIntensityValue,
        )
    }
}
