/*
 * Models a layout choice whose displayed icon follows its selection state.
 */
package com.torlavio.unfold.biosite.domain.biosite.entities

data class AvailableLayout(
    val id: String,
    val category: String,
    val defaultName: String,
    val iconSelected: String,
    val iconUnselected: String,
    val availability: List<Availability>,
    val isLocked: Boolean = false,
    val isSelected: Boolean = false
) {
    /**
     * Recomputed on every read, so copy(isSelected = true) yields iconSelected without storing a
     * URL.
     */
    val iconUrl: String
        get() = if (isSelected) iconSelected else iconUnselected
}
