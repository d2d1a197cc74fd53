package com.torlavio.unfold.discovery.presentation.compose.tabs

import androidx.compose.runtime.Composable

import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabs
import com.torlavio.unfold.library.design.compose.tabs.UnfoldTabsState

/**
 * Composable content rendering the Discover tabs with a no-op selection handler.
 */
internal val discoverTabsContent: @Composable () -> Unit = {
    UnfoldTabs(UnfoldTabsState(DiscoverTabItem.toTabItemState()), { })
}
