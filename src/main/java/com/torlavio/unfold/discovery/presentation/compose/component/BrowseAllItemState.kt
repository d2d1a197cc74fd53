/*
 * One browse-all entry, pairing its text, icon and image URL with the Discover tab it leads to.
 */
package com.torlavio.unfold.discovery.presentation.compose.component

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.torlavio.unfold.discovery.presentation.compose.tabs.DiscoverTabItem

data class BrowseAllItemState(
    @StringRes
    val textRes: Int,
    @DrawableRes
    val iconRes: Int,
    val imageUrl: String,
    val tabItem: DiscoverTabItem
)
