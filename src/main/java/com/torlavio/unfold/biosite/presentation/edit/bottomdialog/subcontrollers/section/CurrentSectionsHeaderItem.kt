/*
 * Renders the header row above the current sections list and lets it switch edit mode on and off.
 * The row reads the shared boolean state during composition, so flipping it through toggleEditMode
 * recomposes every reader of that same state, including the sections list.
 */
package com.torlavio.unfold.biosite.presentation.edit.bottomdialog.subcontrollers.section

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class CurrentSectionsHeaderItem(
    private val currentSections: List<SectionUiModel>,
    private val editModeState: MutableState<Boolean>
) {

    @Composable
    fun LazyItemScope.content() {
        val hasSections = currentSections.isNotEmpty()
        CurrentSectionsHeader(
            hasSections,
            isEditModeEnabled = editModeState.value,
            onEditModeClick = remember { { editModeState.toggleEditMode() } },
            modifier = Modifier
                .padding(
                    start = 20.dp,
                    top = 8.dp,
                    end = 20.dp
                )
        )
    }

    companion object {

        /**
         * Negates the stored flag, so calling it twice restores the original value.
         */
        internal fun MutableState<Boolean>.toggleEditMode() {
            value = !value
        }
    }
}
