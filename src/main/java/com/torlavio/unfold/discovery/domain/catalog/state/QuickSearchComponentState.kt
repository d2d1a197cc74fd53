/*
 * Wraps the list of shortcuts that make up a quick search component's state.
 */
package com.torlavio.unfold.discovery.domain.catalog.state

data class QuickSearchComponentState(
    val shortcuts: List<QuickSearchShortcut>,
)
