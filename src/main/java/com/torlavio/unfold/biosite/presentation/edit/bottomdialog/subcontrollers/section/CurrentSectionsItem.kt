/*
 * Renders the current sections list inside a lazy list item, or a placeholder when there are none.
 * Reordering, removal and selection go straight to the constructor callbacks, while edit mode
 * lives in the shared boolean state that a long press toggles.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section

import android.content.Context
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.biosite.domain.biosite.entities.Section
import com.torlavio.unfold.library.design.extension.activityOrNull
import com.torlavio.unfold.library.design.extension.performHapticFeedback

internal class CurrentSectionsItem(
    private val currentSections: List<SectionUiModel>,
    private val onNewOrder: (List<Section>) -> Unit,
    private val onRemoveClicked: (Section) -> Unit,
    private val onSectionSelected: (Section) -> Unit,
    private val editModeState: MutableState<Boolean>,
    private val localContext: Context
) {

    @Composable
    fun LazyItemScope.content() {
        // An empty list shows only the placeholder, so a long press cannot enter edit mode then.
        if (currentSections.isEmpty()) {
            CurrentSectionsEmptyPlaceholder(
                modifier = Modifier.padding(
                    start = 20.dp,
                    top = 24.dp,
                    end = 20.dp
                )
            )
        } else {
            // A long press on any section ignores both arguments, vibrates only if the context
            // resolves to an activity, and flips edit mode, so a second long press leaves it.
            CurrentSections(
                currentSections = currentSections,
                isEditModeEnabled = editModeState.value,
                onNewOrder = onNewOrder,
                onRemoveClicked = onRemoveClicked,
                onSectionSelected = onSectionSelected,
                onSectionLongClicked = { _, _ ->
                    localContext.activityOrNull?.performHapticFeedback()
                    editModeState.value = !editModeState.value
                },
                modifier = Modifier.padding(top = 24.dp)
            )
        }
    }

}
