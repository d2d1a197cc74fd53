/*
 * Defines the bus events a quick search node sends when a shortcut is selected, carrying that
 * shortcut, or deselected, carrying only the node id.
 */
package com.torlavio.unfold.sdui.presentation.nodes.quicksearch

import com.torlavio.unfold.sdui.domain.models.nodes.SduiQuickSearchShortcut
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent

/**
 * Events for [SduiQuickSearchNode]. See [SduiEvent].
 */
internal sealed interface SduiQuickSearchEvent : SduiEvent {
    data class ShortcutSelected(override val nodeId: String, val shortcut: SduiQuickSearchShortcut) :
        SduiQuickSearchEvent

    data class ShortcutDeselected(override val nodeId: String) : SduiQuickSearchEvent
}
