/*
 * Two-valued marker telling whether a filter is currently chosen.
 */
package com.torlavio.unfold.sounds.domain.entities.state

enum class FilterSelectionState {
    UNSELECTED,
    SELECTED
}
