/*
 * Reducer that stores a new intensity on the screen state and on the page whose type matches the
 * selected effect.
 */
package com.torlavio.unfold.fragments.filter

data class IntensityChange(private val intensity: Double) : EffectListChange {
    override suspend fun applyTo(current: EffectMenuScreenState): EffectMenuScreenState {
        val intensityValue = intensity
        return current.copy(
            pages = current.pages.map { pageState ->
                if (current.selectedEffect?.type == pageState.type) {
                    // Other pages keep their own intensity.
                    pageState.copy(intensity = intensity)
                } else pageState
            },
            intensity = intensityValue
        )
    }
}
