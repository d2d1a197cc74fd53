/*
 * Renders one editable, reorderable row of the section manager list for a given index. Each
 * callback is wrapped in an action object and remembered with its inputs, so the row gets stable
 * lambdas across recompositions. Edit mode is shared through one MutableState: the long-click
 * action receives it, and the row reads its current value. The new-order action is handed the
 * State holding the current sections.
 */
package com.torlavio.unfold.biosite.presentation.edit.sections.manager

import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.biosite.presentation.components.EditableItemRow
import com.torlavio.unfold.biosite.presentation.edit.sections.SectionUiModel
import sh.calvin.reorderable.ReorderableLazyListState

internal class EditBioSiteSectionManagerItemContent(
    private val items: List<SectionUiModel>,
    private val reorderState: ReorderableLazyListState,
    private val onSectionSelected: (SectionUiModel) -> Unit,
    private val onRemoveClicked: (SectionUiModel) -> Unit,
    private val onNewOrder: (List<SectionUiModel>) -> Unit,
    private val localView: View?,
    private val isEditModeEnabledDelegate: MutableState<Boolean>,
    private val currentSectionsDelegate: State<List<SectionUiModel>>,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        val item = items[index]
        // The section id is passed as the row's key alongside the reorder state.
        com.torlavio.unfold.biosite.presentation.components.EditableItemRow(
            state = reorderState,
            key = item.section.id,
            onClick = remember(onSectionSelected, item) {
                // Remembered per item, so a new action is built only when the row shows a
                // different section or the callback changes.
                EditBioSiteSectionSelectAction(onSectionSelected, item)
            },
            onRemoveClicked = remember(onRemoveClicked, item) {
                EditBioSiteSectionRemoveAction(
                    onRemoveClicked,
                    item
                )
            },
            onNewOrder = remember(onNewOrder) {
                // Keyed only on onNewOrder, because the action gets the State object itself rather
                // than its value, so it is not rebuilt when the list changes.
                EditBioSiteSectionNewOrderAction(
                    onNewOrder,
                    currentSectionsDelegate
                )
            },
            isEditModeEnabled = isEditModeEnabledDelegate.value,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp, vertical = 4.dp),
            onLongClickHolder = remember(localView) {
                // Receives the same MutableState the row reads for isEditModeEnabled, and is keyed
                // only on localView.
                EditBioSiteSectionEditModeAction(
                    localView,
                    isEditModeEnabledDelegate
                )
            },
            content = EditBioSiteSectionRowContent(item)
        )
    }
}
