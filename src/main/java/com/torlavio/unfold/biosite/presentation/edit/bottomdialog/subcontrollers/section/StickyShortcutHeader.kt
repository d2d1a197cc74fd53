/*
 * Shows one shortcut per header in the available sections and highlights the header the list is
 * currently scrolled past. Sections start at baseIndex in the lazy list, so each section position
 * is shifted by it when compared with or scrolled to. A shortcut click starts an animated scroll
 * in the given scope and reports the header to the caller.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StickyShortcutHeader(
    private val availableSections: List<SectionManagerItem>,
    private val listState: LazyListState,
    private val baseIndex: Int,
    private val scope: CoroutineScope,
    private val onShortcutClick: (SectionManagerItem.Header) -> Unit
) {

    @Composable
    fun LazyItemScope.content() {
        // Recomputed when the list's scroll position changes, and rebuilt when the sections list
        // changes.
        val sectionsFirstVisible by remember(availableSections) {
            derivedStateOf {
                // At the end of the list the last header wins, since headers near the bottom may
                // never reach the top.
                if (!listState.canScrollForward) {
                    availableSections.lastOrNull {
                        it is SectionManagerItem.Header
                    }
                } else {
                    // With baseIndex 2 and headers at 0 and 4, first visible item 5 selects the
                    // header at 0, because 4 + 2 exceeds 5.
                    availableSections.withIndex().lastOrNull { (index, sectionItem) ->
                        (sectionItem is SectionManagerItem.Header) && (
                                index + baseIndex <= listState.firstVisibleItemIndex
                                )
                    }?.value
                }?.let {
                    it as? SectionManagerItem.Header
                }
            }
        }

        SectionShortcuts(
            sections = availableSections.filterIsInstance<SectionManagerItem.Header>(),
            currentSection = sectionsFirstVisible,
            onShortcutClick = { shortcut ->
                handleShortcutClick(
                    scope = scope,
                    onShortcutClick = onShortcutClick,
                    listState = listState,
                    baseIndex = baseIndex,
                    availableSections = availableSections,
                    shortcut = shortcut
                )
            }
        )
    }

    companion object {

        internal fun handleShortcutClick(
            scope: CoroutineScope,
            onShortcutClick: (SectionManagerItem.Header) -> Unit,
            listState: LazyListState,
            baseIndex: Int,
            availableSections: List<SectionManagerItem>,
            shortcut: SectionManagerItem.Header
        ) {
            scope.launch {
                // If the shortcut is not in the list, indexOf gives -1 and the target becomes
                // baseIndex - 1.
                val scrollIndex = baseIndex + availableSections.indexOf(shortcut)
                listState.animateScrollToItem(scrollIndex)
            }
            // Runs right away, before the scroll finishes.
            onShortcutClick(shortcut)
        }
    }
}
