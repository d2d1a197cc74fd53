/*
 * Builds the body of the reorder bottom sheet: a list of track previews with a fixed-height footer
 * below it. The list reads the shared snapshot list and passes delete and reorder events to the
 * callbacks given at construction. The footer's done action launches a coroutine in the given
 * scope that hides the sheet through the same state. Content is an extension on ColumnScope, so it
 * can only be called inside a column.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.torlavio.unfold.library.design.compose.modal.SheetState
import com.torlavio.unfold.library.design.compose.modal.hide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ReorderSheetContent(
    private val trackPreviewsSnapshot: SnapshotStateList<TrackPreviewState>,
    private val onDeleteTrackClicked: (String) -> Unit,
    private val onTracksReordered: (List<TrackPreviewState>) -> Unit,
    private val scope: CoroutineScope,
    private val sheetState: AnchoredDraggableState<SheetState>
) {

    // Content of the bottom sheet layout: track list followed by the footer
    @Composable
    fun ColumnScope.Content() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Delete events pass a String straight to onDeleteTrackClicked, and reorder events
            // pass a whole list to onTracksReordered; neither moves the sheet.
            TrackPreviewsList(
                trackPreviewsSnapshot = trackPreviewsSnapshot,
                modifier = Modifier.fillMaxWidth(),
                onTrackDelete = onDeleteTrackClicked,
                onTracksReordered = onTracksReordered
            )

            ReorderPanelFooter(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .padding(
                        horizontal = 22.dp
                    ),
                onDone = remember(scope, sheetState) {
                    {
                        // The lambda is remembered per scope and sheetState, so recompositions
                        // reuse it unless one of them changes. It returns at once, and hiding runs
                        // in the launched coroutine.
                        launchHideSheet(
                            scope = scope,
                            state = sheetState
                        )
                    }
                }
            )
        }
    }

    companion object {

        private fun launchHideSheet(
            scope: CoroutineScope,
            state: AnchoredDraggableState<SheetState>
        ) {
            // The launched job is not kept, so only cancelling the scope can stop the hide.
            scope.launch { state.hide() }
        }
    }
}
