/*
 * Pairs one filter with its selection marker, which starts unselected unless given.
 */
package com.torlavio.unfold.sounds.domain.entities.state

import com.torlavio.unfold.sounds.domain.entities.Filter

data class FilterState(
    val filter: Filter,
    val selectionState: FilterSelectionState = FilterSelectionState.UNSELECTED
)
