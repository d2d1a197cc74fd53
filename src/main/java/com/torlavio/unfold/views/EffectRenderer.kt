package com.torlavio.unfold.views

import com.torlavio.filtersframework.image_processor.ImageProcessorHandler
import com.torlavio.unfold.models.FilterInfo
import com.torlavio.unfold.util.filter.model.DuotoneColorRange

/**
 * What draws a media with the filter, intensity, adjustments and duotone colours that the filters
 * sheet picks, as it picks them (the editor hands each pick to the focused media's renderer).
 */
interface EffectRenderer {
    /** [filter] is a filter's or effect's name; null or an unknown name is no filter. */
    fun applyFilter(filter: String?)

    /** The filter's strength, 0..1. */
    fun applyFilterIntensity(intensity: Double)

    fun applyFilterAdjustment(adjustment: ImageProcessorHandler.Adjustment, value: Double)

    fun applyDuotoneColorRange(range: DuotoneColorRange)

    /** All of [filterInfo] at once; an adjustment that it doesn't hold goes back to 0. */
    fun applyFilterInfo(filterInfo: FilterInfo) {
        applyFilter(filterInfo.filterName)
        applyFilterIntensity(filterInfo.intensity)
        ImageProcessorHandler.Adjustment.entries.forEach { adjustment ->
            applyFilterAdjustment(adjustment, filterInfo.adjustments[adjustment] ?: 0.0)
        }
        filterInfo.duotoneColorRange?.let(::applyDuotoneColorRange)
    }
}
