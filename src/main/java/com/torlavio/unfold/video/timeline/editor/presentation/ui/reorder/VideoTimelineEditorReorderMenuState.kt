package com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder

import androidx.compose.runtime.snapshots.SnapshotStateList
import com.torlavio.unfold.library.design.compose.modal.SheetState

/**
 * State of the video timeline editor reorder menu.
 */
public data class VideoTimelineEditorReorderMenuState(
  val sheetState: SheetState,
  val tracks: SnapshotStateList<TrackPreviewState>,
)
