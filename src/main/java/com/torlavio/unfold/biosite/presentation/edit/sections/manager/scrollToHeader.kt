/*
 * Animates the list to a header's position in the available-sections list, offset by baseIndex.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.manager

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

internal suspend inline fun scrollToHeader(
    listState: LazyListState,
    baseIndex: Int,
    item: SectionManagerItem.Header,
    availableSectionsDelegate: State<List<SectionManagerItem>>
) {
    // indexOf matches by equals and gives -1 when absent, so the target becomes baseIndex minus
    // one.
    val headerIndex = availableSectionsDelegate.value.indexOf(item)
    listState.animateScrollToItem(index = baseIndex + headerIndex)
}
