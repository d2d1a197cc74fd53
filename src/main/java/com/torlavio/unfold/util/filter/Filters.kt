package com.torlavio.unfold.util.filter

import com.torlavio.filtersframework.filter.Filter
import com.torlavio.filtersframework.gl.GLEffect
import com.torlavio.unfold.db.Subscriptions

/**
 * The names of the filters and effects that media can carry, as stored in FilterInfo.filterName.
 * The effects and the premium filters need a Plus subscription.
 */
object FilterNames {
    const val NO_FILTER = " "

    const val SUNNY = "Sunny"
    const val WARM = "Warm"
    const val COOL = "Cool"
    const val FADED = "Faded"
    const val VIVID = "Vivid"
    const val NOIR = "Noir"
    const val MATTE = "Matte"
    const val DUSK = "Dusk"
    const val RETRO = "Retro"

    const val FISHEYE = "Fisheye"
    const val CHROMA = "Chroma"
    const val DUOTONE = "Duotone"

    val FREE_FILTER_NAMES = listOf(SUNNY, WARM, COOL, FADED)
    val PREMIUM_FILTER_NAMES = listOf(VIVID, NOIR, MATTE, DUSK, RETRO)
    val EFFECT_NAMES = listOf(FISHEYE, CHROMA, DUOTONE)

    val ALL_FILTER_NAMES = FREE_FILTER_NAMES + PREMIUM_FILTER_NAMES + EFFECT_NAMES
    val PREMIUM_FILTERS_AND_EFFECTS_NAMES = (PREMIUM_FILTER_NAMES + EFFECT_NAMES).toSet()
}

private const val IDENTITY_CURVE = "0,0:255,255"

/**
 * A filter's raw string in the form ImageProcessing.loadFilter reads: the name and a version, the
 * master, red, green and blue curves, eight hue, saturation and luminance values each, then
 * brightness, contrast, highlights, shadows and saturation.
 */
private fun rawFilter(
    name: String,
    master: String = IDENTITY_CURVE,
    red: String = IDENTITY_CURVE,
    green: String = IDENTITY_CURVE,
    blue: String = IDENTITY_CURVE,
    brightness: Double = 0.0,
    contrast: Double = 0.0,
    highlights: Double = 0.0,
    shadows: Double = 0.0,
    saturation: Double = 0.0
): String = (listOf(name, "1", master, red, green, blue) +
        List(24) { "0" } +
        listOf(brightness, contrast, highlights, shadows, saturation).map { it.toString() })
    .joinToString(";")

/** The filter that leaves the image as it is. */
val emptyFilter = Filter(FilterNames.NO_FILTER, rawFilter("none"))

private val catalogue: Map<String, Filter> = listOf(
    Filter(FilterNames.SUNNY, rawFilter(FilterNames.SUNNY, red = "0,0:128,140:255,255", brightness = 0.2, saturation = 0.1)),
    Filter(FilterNames.WARM, rawFilter(FilterNames.WARM, red = "0,0:128,146:255,255", blue = "0,0:128,112:255,240")),
    Filter(FilterNames.COOL, rawFilter(FilterNames.COOL, red = "0,0:128,114:255,240", blue = "0,0:128,146:255,255")),
    Filter(FilterNames.FADED, rawFilter(FilterNames.FADED, master = "0,40:128,136:255,225", saturation = -0.3)),
    Filter(FilterNames.VIVID, rawFilter(FilterNames.VIVID, contrast = 0.5, saturation = 0.5)),
    Filter(FilterNames.NOIR, rawFilter(FilterNames.NOIR, contrast = 0.6, saturation = -1.0)),
    Filter(FilterNames.MATTE, rawFilter(FilterNames.MATTE, master = "0,30:64,60:192,200:255,235", saturation = -0.15)),
    Filter(FilterNames.DUSK, rawFilter(FilterNames.DUSK, red = "0,0:128,140:255,255", green = "0,0:128,118:255,245", blue = "0,20:128,136:255,230", shadows = 0.3)),
    Filter(FilterNames.RETRO, rawFilter(FilterNames.RETRO, master = "0,24:128,128:255,232", green = "0,8:128,132:255,240", blue = "0,32:128,112:255,200", saturation = -0.2)),
    Filter(FilterNames.FISHEYE, rawFilter(FilterNames.FISHEYE), GLEffect.Fisheye),
    Filter(FilterNames.CHROMA, rawFilter(FilterNames.CHROMA), GLEffect.ChromaticAberration),
    Filter(FilterNames.DUOTONE, rawFilter(FilterNames.DUOTONE)),
).associateBy { it.name }

/** Every filter and effect, the no-filter first. */
val allFilters: List<Filter> = listOf(emptyFilter) + FilterNames.ALL_FILTER_NAMES.map { catalogue.getValue(it) }

/** The filters a user without a subscription can apply, the no-filter first. */
val freeFilters: List<Filter> = listOf(emptyFilter) + FilterNames.FREE_FILTER_NAMES.map { catalogue.getValue(it) }

/** The catalogue's filter of this name, or [emptyFilter] for no name or an unknown one. */
fun String?.filterByNameOrEmpty(): Filter = this?.let { catalogue[it] } ?: emptyFilter

fun isDuotone(filterName: String?): Boolean = filterName == FilterNames.DUOTONE

fun isPremiumFilter(filterName: String?): Boolean = filterName in FilterNames.PREMIUM_FILTERS_AND_EFFECTS_NAMES

/** A premium filter or effect while no subscription is active. */
val String?.isLockedFilter: Boolean
    get() = isPremiumFilter(this) && !Subscriptions.isSubscriptionActive()
