package com.torlavio.unfold.fragments.filter

import com.torlavio.unfold.util.filter.model.DuotoneColorRange

/** A page of the effect list that its host resets to the media's filter, intensity (0..1) and duotone. */
interface EffectListListener {
    fun onEffectListInteraction(filterName: String, intensity: Double, duotoneColorRange: DuotoneColorRange?)
}
