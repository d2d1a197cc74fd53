/*
 * Waits half a second, then animates the list to the header at baseIndex plus headerIndex, for
 * example 3 + 2 gives item 5.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.delay

internal class DelayedScrollToHeader(
    private val listState: LazyListState,
    private val baseIndex: Int,
    private val headerIndex: Int
) {

    suspend operator fun invoke() {
        delay(500)
        val scrollIndex = baseIndex + headerIndex
        listState.animateScrollToItem(scrollIndex)
    }
}
