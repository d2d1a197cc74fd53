/*
 * User interactions with the effect list: choosing an effect or preset, moving the intensity
 * control, and seeding the starting parameters.
 */
package com.torlavio.unfold.fragments.filter

import com.torlavio.unfold.architecture.UserInteraction

sealed interface EffectListInteraction : UserInteraction {
    data class EffectSelected(val effectState: EffectItemState?) : EffectListInteraction
    data class PresetSelected(val effectPreset: EffectPresetItemState) : EffectListInteraction
    data class IntensityChanged(val intensity: Float) : EffectListInteraction
    /**
     * The initial effect and preset may be null, and the intensity is a Double, unlike the Float
     * in IntensityChanged.
     */
    data class SetInitialParameters(
        val initialEffect: EffectItem?,
        val initialPreset: EffectPreset?,
        val initialIntensityValue: Double,
        ) : EffectListInteraction
}
