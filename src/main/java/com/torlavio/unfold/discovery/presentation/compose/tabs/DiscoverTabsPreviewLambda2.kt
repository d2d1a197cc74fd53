package com.torlavio.unfold.discovery.presentation.compose.tabs

import androidx.compose.runtime.Composable

/**
 * Second composable content showing the Discover tabs preview.
 */
internal val discoverTabsSecondPreviewContent: @Composable () -> Unit = { DiscoverTabsPreview() }
