package com.torlavio.unfold.dialogs.filters

import com.torlavio.unfold.models.FilterInfo
import com.torlavio.unfold.util.filter.model.DuotoneColorRange

/** The host of the filters sheet: it previews each pick on the focused media. */
interface FiltersMenuListener {
    /** A filter or effect was picked (null: none). */
    fun onFilterSelected(value: String?)

    fun onDuotoneSelected(duotoneColorRange: DuotoneColorRange)

    /** The intensity of the filter, 0..1. */
    fun onIntensityChanged(value: Double)

    /** The sheet's extras (copy, paste, clear, apply to all, save) were asked for. */
    fun onExtrasClicked()

    /** The sheet now covers [height] pixels of the screen's bottom. */
    fun onFiltersMenuSizeChanged(height: Int)

    /** The sheet closed with [filterInfo] as the media's filter. */
    fun hideFiltersMenu(filterInfo: FilterInfo?)
}
