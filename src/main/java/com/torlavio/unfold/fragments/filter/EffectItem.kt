package com.torlavio.unfold.fragments.filter

import com.torlavio.unfold.util.filter.FilterNames

/**
 * The filters and effects of the effect list, one entry for each name of [FilterNames]: [title] is
 * the name stored on the media, [previewUrl] the preview image's path under the mobile assets.
 * The premium filters and the effects need Plus; the duotone effect is tuned by its presets instead
 * of an intensity.
 */
enum class EffectItem(
    val title: String,
    val type: EffectType,
    val presets: List<EffectPreset> = emptyList(),
) {
    SUNNY(FilterNames.SUNNY, EffectType.ColorFilter),
    WARM(FilterNames.WARM, EffectType.ColorFilter),
    COOL(FilterNames.COOL, EffectType.ColorFilter),
    FADED(FilterNames.FADED, EffectType.ColorFilter),
    VIVID(FilterNames.VIVID, EffectType.ColorFilter),
    NOIR(FilterNames.NOIR, EffectType.ColorFilter),
    MATTE(FilterNames.MATTE, EffectType.ColorFilter),
    DUSK(FilterNames.DUSK, EffectType.ColorFilter),
    RETRO(FilterNames.RETRO, EffectType.ColorFilter),
    FISHEYE(FilterNames.FISHEYE, EffectType.Effect),
    CHROMA(FilterNames.CHROMA, EffectType.Effect),
    DUOTONE(
        FilterNames.DUOTONE,
        EffectType.Effect,
        DuotonePreset.entries.map { preset -> EffectPreset(preset.name, previewPath(preset.name)) }
    );

    val previewUrl: String get() = previewPath(title)

    val requiresPlus: Boolean get() = title in FilterNames.PREMIUM_FILTERS_AND_EFFECTS_NAMES

    val supportsIntensity: Boolean get() = presets.isEmpty()
}

/** The tabs of the effect list: colour filters and effects. */
enum class EffectType {
    ColorFilter,
    Effect,
}

/** A fixed setting of an effect (a duotone's colour pair), named as its [DuotonePreset]. */
data class EffectPreset(
    val name: String,
    val previewUrl: String,
)

private fun previewPath(name: String) = "filters/${name.lowercase()}.jpg"
