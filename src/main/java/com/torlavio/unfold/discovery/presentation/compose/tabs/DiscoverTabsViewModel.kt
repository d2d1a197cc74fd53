/*
 * Holds the discover tabs' selection state and reacts to a tab selection in three steps: it marks
 * the chosen tab, sends a command carrying that tab's ordinal, and reports the click to the
 * tracker.
 */
package com.torlavio.unfold.discovery.presentation.compose.tabs

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabsState
import com.torlavio.unfold.library.design.compose.tabs.asLocal
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DiscoverTabsViewModel @Inject constructor(
    private val discoveryTracker: DiscoveryTemplateTracker,
) : BaseViewModel() {

    /**
     * Starts from the tab list built by DiscoverTabItem.toTabItemState() and stays private and
     * mutable so only this model can replace it.
     */
    private val _state = mutableStateOf(UnfoldTabsState(DiscoverTabItem.toTabItemState()))
    val state: State<UnfoldTabsState<DiscoverTabItem>> = _state

    private suspend fun handleTabSelection(selection: DiscoverTabItem) {
        // Update tab items
        val value = _state.value
        // Rebuilds every tab so that only tabs whose item equals the selection are marked selected
        // and all others are cleared, which makes selecting the same tab again leave the flags
        // unchanged.
        _state.value = value.copy(tabs = value.tabs.map { tab ->
            tab.asLocal().copy(isSelected = selection == tab.item)
        })
        // Update selected tab pager
        sendCommand(command = DiscoverTabsCommand.SwitchTabContent(selection.ordinal))
        // Tracking
        discoveryTracker.userClicksTabNavigation(selection.identifier)
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Interactions of any other type are ignored by returning early.
        val action = interaction as? DiscoverTabsInteraction ?: return
        return when (action) {
            is DiscoverTabsInteraction.TabSelected -> handleTabSelection(action.selection)
        }
    }
}
