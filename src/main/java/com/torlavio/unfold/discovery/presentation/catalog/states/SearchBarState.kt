/*
 * Search bar enabled flag plus a clear-button flag that defaults to false.
 */
package com.torlavio.unfold.discovery.presentation.catalog.states

internal data class SearchBarState(
    val isEnabled: Boolean,
    val isClearButtonEnabled: Boolean = false
)
