/*
 * Exposes the last visible item of a LazyListState as a ScrollContext through derived state, so
 * readers recompose only when the index or size changes.
 */
@file:JvmName("ScrollContextKt")

package com.torlavio.unfold.library.design.compose.scroll

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember

@Composable
fun rememberScrollContext(state: LazyListState): ScrollContext {
    val derivedState = remember {
        derivedStateOf {
            state.lastVisibleScrollContext()
        }
    }
    return derivedState.value
}

private fun LazyListState.lastVisibleScrollContext(): ScrollContext {
    // With no visible items both fields fall back to 0, so an empty list gives ScrollContext(0,
    // 0).
    val info = layoutInfo.visibleItemsInfo.lastOrNull()
    return ScrollContext(
        lastVisibleIndex = info?.index ?: 0,
        lastVisibleItemSize = info?.size ?: 0
    )
}
