/*
 * Immutable description of a filter to apply: a filter name, intensity, per-adjustment values and
 * an optional duotone range, with derived flags computed once at construction.
 */
package com.torlavio.unfold.util.filter.model

import com.torlavio.filtersframework.gl.GLEffect
import com.torlavio.filtersframework.image_processor.ImageProcessorHandler
import com.torlavio.unfold.util.filter.filterByNameOrEmpty

data class FilterParameters(
    val filterName: String = " ",
    val intensity: Double = 1.0,
    val adjustments: Map<ImageProcessorHandler.Adjustment, Double> = mapOf(),
    val duotoneColorRange: DuotoneColorRange? = null
) {

    val isEffect = filterName.filterByNameOrEmpty().effect != GLEffect.None

    /**
     * True only for the default name, intensity 1.0 and no nonzero adjustment, so a map like {X:
     * 0.0} still counts as empty.
     */
    val isEmpty =
        filterName == " " && intensity == 1.0 && adjustments.filter { it.value != 0.0 }.isNullOrEmpty()

}
