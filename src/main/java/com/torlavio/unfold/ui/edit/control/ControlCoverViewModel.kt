/*
 * Holds the control cover's flags: handleUserInteraction routes each interaction to one updater,
 * which copies the cached state with one flag changed and publishes it through LiveData. setValue
 * requires the main thread, so interactions must be handled there.
 */
package com.torlavio.unfold.ui.edit.control

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import javax.inject.Inject

class ControlCoverViewModel @Inject constructor(
) : BaseViewModel() {

    private val _state: MutableLiveData<ControlCoverState> = MutableLiveData()
    val state: LiveData<ControlCoverState> = _state

    /**
     * Non-null base for copying; _state holds no value until the first interaction.
     */
    private var latestScreenState = ControlCoverState()

    private fun updateEmptyProjectState(isEmptyProject: Boolean) {
        // copy keeps the other flags, so media true then options true yields both true.
        latestScreenState = latestScreenState.copy(isEmptyProject = isEmptyProject)
        _state.value = latestScreenState
    }

    private fun updateMediaSelectedState(isMediaSelected: Boolean) {
        latestScreenState = latestScreenState.copy(isMediaSelected = isMediaSelected)
        _state.value = latestScreenState
    }

    private fun updateMoreOptionsState(isOptionsOpened: Boolean) {
        latestScreenState = latestScreenState.copy(isOptionsOpened = isOptionsOpened)
        _state.value = latestScreenState
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Interactions of any other type are ignored.
        when (interaction) {
            is ControlCoverInteraction.UpdateContextMenuState -> updateMoreOptionsState(interaction.isContextMenuOpened)
            is ControlCoverInteraction.UpdateEmptyProjectState -> updateEmptyProjectState(interaction.isEmptyProject)
            is ControlCoverInteraction.UpdateMediaStateInteraction -> updateMediaSelectedState(interaction.isMediaSelected)
        }
    }
}
