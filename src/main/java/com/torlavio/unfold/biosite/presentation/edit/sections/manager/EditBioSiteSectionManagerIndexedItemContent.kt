/*
 * Renders one row of the available-sections list: it looks up the item at the given index and
 * draws it according to its kind. Headers get a title with padding that depends on position. Plain
 * sections get a click action built from the add callback and the view. Embed sections receive the
 * add callback directly. The class implements the composable (LazyItemScope, Int) signature, so an
 * instance can be passed as lazy item content.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.manager

import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionUiModel

internal class EditBioSiteSectionManagerIndexedItemContent(
    private val items: List<SectionManagerItem>,
    private val onAddSectionClick: (SectionUiModel) -> Unit,
    private val localView: View?,
): @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // Indexes straight into items, so the index must fall within the list the lazy list was
        // built from.
        val availableSection = items[index]
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp, vertical = 0.dp),
        ) {
            when (availableSection) {
                is SectionManagerItem.Header -> {
                    // The first row gets 16.dp of top padding and every later header 32.dp, so a
                    // header at index 5 sits 32.dp below the row before it.
                    AvailableSectionHeader(
                        item = availableSection,
                        modifier = Modifier.padding(start = 4.dp, top = if (index == 0) 16.dp else 32.dp, end = 4.dp, bottom = 12.dp)
                    )
                }
                is SectionManagerItem.Section -> AvailableSectionItem(
                    item = availableSection.value,
                    onClick = remember(onAddSectionClick, localView) {
                        // Remembered with the callback and view as keys, so the same action object
                        // is reused across recompositions until either of them changes.
                        AvailableSectionClickAction(
                            onAddSectionClick,
                            localView
                        )
                    }
                )
                is SectionManagerItem.EmbedSection -> AvailableEmbedSectionItemRow(
                    item = availableSection.value,
                    onClick = onAddSectionClick
                )
            }
        }
    }
}
