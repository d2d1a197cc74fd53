package com.torlavio.unfold.discovery.presentation.compose.tabs

import androidx.compose.runtime.Composable

/**
 * Composable content showing the Discover tabs preview.
 */
internal val discoverTabsPreviewContent: @Composable () -> Unit = { DiscoverTabsPreview() }
