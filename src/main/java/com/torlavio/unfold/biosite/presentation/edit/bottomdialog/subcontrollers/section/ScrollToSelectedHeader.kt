package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section

import androidx.compose.foundation.lazy.LazyListState

// Scrolls to the selected header, or to the start when none is selected or it is not in the list
internal suspend fun scrollToSelectedHeader(
    listState: LazyListState,
    selectedHeader: SectionManagerItem.Header?,
    headers: List<SectionManagerItem.Header>,
) {
    // indexOf returns -1 for a header not in headers; coerceAtLeast turns that into 0, the list
    // start.
    val index = selectedHeader?.let(headers::indexOf)?.coerceAtLeast(0) ?: 0
    listState.animateScrollToItem(index)
}
