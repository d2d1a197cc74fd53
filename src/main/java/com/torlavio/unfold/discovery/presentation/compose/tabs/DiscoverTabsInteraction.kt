package com.torlavio.unfold.discovery.presentation.compose.tabs

import com.torlavio.unfold.architecture.UserInteraction

/**
 * Interactions for discovery tabs.
 */
sealed class DiscoverTabsInteraction : UserInteraction {
    /**
     * Interaction fired when a tab is selected.
     */
    data class TabSelected(val selection: DiscoverTabItem) : DiscoverTabsInteraction()
}
