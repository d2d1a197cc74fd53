/*
 * Animates the list to the selected header's index in headers. When nothing is selected, or the
 * header is not found (index -1), it scrolls to item 0.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.manager

import androidx.compose.foundation.lazy.LazyListState

internal suspend fun ScrollToSelectedHeader(
    listState: LazyListState,
    selectedHeader: SectionManagerItem.Header?,
    headers: List<SectionManagerItem.Header>
) = listState.animateScrollToItem(
    index = selectedHeader?.let {
        headers
            .indexOf(selectedHeader)
            .coerceAtLeast(0)
    } ?: 0
)
