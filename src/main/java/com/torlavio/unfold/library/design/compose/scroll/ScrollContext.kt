/*
 * Holds the last visible lazy-list item's index and size, zero when none shows.
 */
package com.torlavio.unfold.library.design.compose.scroll

data class ScrollContext(
    val lastVisibleIndex: Int,
    val lastVisibleItemSize: Int
)
