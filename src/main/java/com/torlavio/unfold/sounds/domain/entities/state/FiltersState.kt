/*
 * Holds the full list of filters, each with its own selection.
 */
package com.torlavio.unfold.sounds.domain.entities.state

data class FiltersState(
    val filters: List<FilterState>
)
