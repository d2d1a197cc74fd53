/*
 * Renders one row of the section manager list. It takes the item at the given index and picks a
 * composable by the item's variant: a header, a regular section or an embed section row. Both
 * kinds of section row pass clicks to the same onAddSectionClick callback. The scope parameter is
 * not read.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class EditBioSiteSectionManagerItemContent(
    private val items: List<SectionManagerItem>,
    private val onAddSectionClick: (Any) -> Unit,
) {
    @Composable
    fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be a valid position in items, or List.get throws
        // IndexOutOfBoundsException.
        val item = items[index]

        // Every variant shares this 16dp side inset. A header adds its own 4dp, so its text sits
        // 20dp from each edge of the Box.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
        ) {
            when (item) {
                is SectionManagerItem.Header -> {
                    // The first header sits closer to the top of the list than the following ones
                    AvailableSectionHeader(
                        header = item,
                        modifier = Modifier.padding(
                            start = 4.dp,
                            top = if (index == 0) 16.dp else 32.dp,
                            end = 4.dp,
                            bottom = 12.dp,
                        ),
                    )
                }
                is SectionManagerItem.Section -> {
                    AvailableSectionItem(
                        section = item.value,
                        onClick = onAddSectionClick,
                    )
                }
                is SectionManagerItem.EmbedSection -> {
                    AvailableEmbedSectionItemRow(
                        embedSection = item.value,
                        onItemClick = onAddSectionClick,
                    )
                }
            }
        }
    }
}
