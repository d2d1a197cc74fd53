/*
 * Waits 500 ms, then animates the list to the item at baseIndex plus headerIndex.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.manager

import androidx.compose.foundation.lazy.LazyListState

import kotlinx.coroutines.delay

internal suspend inline fun delayedScrollToHeader(listState: LazyListState, baseIndex: Int, headerIndex: Int) {
    delay(500)
    listState.animateScrollToItem(index = baseIndex + headerIndex)
}
