/*
 * Pairs a shortcut's text label with its thumbnail media and a selection state that starts as
 * DEFAULT.
 */
package com.torlavio.unfold.discovery.domain.catalog.state

import com.torlavio.unfold.discovery.domain.catalog.entity.DiscoveryTemplateMediaPreview

data class QuickSearchShortcut(
    val label: String,
    val thumbnail: DiscoveryTemplateMediaPreview,
    val selectedState: ShortcutSelectionState = ShortcutSelectionState.DEFAULT,
)
