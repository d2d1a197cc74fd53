package com.torlavio.unfold.fragments.filter

/**
 * The effect list's screen: a page for each [EffectType], the chosen effect and preset and the
 * intensity (0 to [maxIntensityValue]); [pendingEffect] is a locked effect picked before the user
 * had Plus, applied once the subscription changes.
 */
data class EffectMenuScreenState(
    val pages: List<EffectsListPageState> = emptyList(),
    val selectedEffect: EffectItem? = null,
    val preset: EffectPreset? = null,
    val intensity: Double = MAX_INTENSITY,
    val maxIntensityValue: Double = MAX_INTENSITY,
    val pendingEffect: EffectItem? = null,
) {
    companion object {
        /** The slider's scale: the fragment turns its 0..1 intensity into 0..12. */
        const val MAX_INTENSITY = 12.0
    }
}

/** One tab of the list: its effects, the chosen effect's presets and the intensity slider. */
data class EffectsListPageState(
    val type: EffectType,
    val effects: List<EffectItemState> = emptyList(),
    val presets: List<EffectPresetItemState> = emptyList(),
    val supportsIntensity: Boolean = false,
    val intensity: Double = EffectMenuScreenState.MAX_INTENSITY,
    val maxIntensityValue: Double = EffectMenuScreenState.MAX_INTENSITY,
) {
    val shouldShowPresets: Boolean get() = presets.isNotEmpty()

    val isIntensityEnabled: Boolean get() = supportsIntensity

    val intensityValue: Double get() = intensity

    /** The slider's value as a whole number. */
    val intensityCaption: String get() = intensity.roundToIntString()

    private fun Double.roundToIntString() = Math.round(this).toString()
}

/** A preset cell: selected when it is the screen's chosen preset. */
data class EffectPresetItemState(
    val previewUrl: String,
    val isSelected: Boolean,
    val preset: EffectPreset,
)
