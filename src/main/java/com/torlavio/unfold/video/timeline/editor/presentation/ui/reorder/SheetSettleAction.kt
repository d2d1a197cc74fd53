/*
 * Animates the sheet to Shown, then watches copies of the track list through snapshotFlow and
 * runningHistoryNotNull. Each emitted pair whose second item holds more than one element animates
 * the sheet back to Shown. snapshotFlow never completes, so this suspends until its coroutine is
 * cancelled.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder

import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.torlavio.unfold.architecture.extensions.runningHistoryNotNull
import com.torlavio.unfold.library.design.compose.modal.SheetState
import kotlinx.coroutines.flow.filter

internal suspend fun settleSheetAndCollect(
    sheetState: AnchoredDraggableState<SheetState>,
    trackPreviewsSnapshot: SnapshotStateList<TrackPreviewState>
) {
    sheetState.animateTo(SheetState.Shown)
    snapshotFlow { trackPreviewsSnapshot.toList() }
        .runningHistoryNotNull()
        .filter { (_, current) -> (current?.size ?: 0) > 1 }
        .collect { sheetState.animateTo(SheetState.Shown) }
}
