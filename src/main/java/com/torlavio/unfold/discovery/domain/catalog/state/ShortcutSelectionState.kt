/*
 * Lists the three selection states a quick search shortcut can take.
 */
package com.torlavio.unfold.discovery.domain.catalog.state

enum class ShortcutSelectionState {
    DEFAULT,
    SELECTED,
    DIMMED,
}
