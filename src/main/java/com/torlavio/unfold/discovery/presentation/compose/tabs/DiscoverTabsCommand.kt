package com.torlavio.unfold.discovery.presentation.compose.tabs

import com.torlavio.unfold.architecture.ViewCommand

/**
 * Commands for discovery tabs.
 */
sealed class DiscoverTabsCommand : ViewCommand {
    /**
     * Command to switch the content of the tab.
     */
    data class SwitchTabContent(val position: Int) : DiscoverTabsCommand()
}
