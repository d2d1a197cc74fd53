/*
 * Groups browse-all items under one title given as a string resource.
 */
package com.torlavio.unfold.discovery.presentation.compose.component

import androidx.annotation.StringRes

data class BrowseAllComponentState(
    @StringRes
    val titleRes: Int,
    val items: List<BrowseAllItemState>
)
