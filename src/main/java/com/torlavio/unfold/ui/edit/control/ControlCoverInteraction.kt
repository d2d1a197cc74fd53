/*
 * Three interactions, each carrying one boolean, that ControlCoverViewModel applies to its cover
 * state.
 */
package com.torlavio.unfold.ui.edit.control

import com.torlavio.unfold.architecture.UserInteraction

sealed class ControlCoverInteraction : UserInteraction {

    data class UpdateMediaStateInteraction(val isMediaSelected: Boolean) : ControlCoverInteraction()
    /**
     * Its flag lands in isOptionsOpened of ControlCoverState.
     */
    data class UpdateContextMenuState(val isContextMenuOpened: Boolean) : ControlCoverInteraction()
    data class UpdateEmptyProjectState(val isEmptyProject: Boolean) : ControlCoverInteraction()
}
