/*
 * Calls the design library's hide on the given sheet state and suspends, so the caller resumes
 * only after hide returns.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder

import androidx.compose.foundation.gestures.AnchoredDraggableState
import com.torlavio.unfold.library.design.compose.modal.SheetState
import com.torlavio.unfold.library.design.compose.modal.hide

internal suspend fun hideSheetTask(sheetState: AnchoredDraggableState<SheetState>) {
    sheetState.hide()
}
