/*
 * Immutable snapshot of the cover's three flags; all start false.
 */
package com.torlavio.unfold.ui.edit.control

data class ControlCoverState(
    val isMediaSelected: Boolean = false,
    val isOptionsOpened: Boolean = false,
    val isEmptyProject: Boolean = false
)
