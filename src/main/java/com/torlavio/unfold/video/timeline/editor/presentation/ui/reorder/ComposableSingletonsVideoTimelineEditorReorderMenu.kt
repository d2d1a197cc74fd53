/*
 * Renders the track reorder menu with fixed sample data: an already-shown sheet and three tracks
 * with sub-second to multi-second durations. The tracks are wrapped in a state list and handed,
 * together with the sheet state, to VideoTimelineEditorReorderMenu through a single state object.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.toMutableStateList

import com.torlavio.unfold.library.design.compose.modal.SheetState

import kotlin.time.DurationUnit
import kotlin.time.toDuration

@Composable
fun previewReorderMenu() {
    // Starting as Shown means the sheet is visible as soon as this renders.
    val showMenuState = SheetState.Shown
    // toMutableStateList makes the list snapshot-observable, so reordering entries triggers
    // recomposition.
    val trackListState = listOf(
        TrackPreviewState(
            trackId = "123",
            duration = 1.2.toDuration(DurationUnit.SECONDS),
            thumbnail = TrackPreviewThumbnail.Path("1.jpg")
        ),
        TrackPreviewState(
            trackId = "456",
            duration = 5.2.toDuration(DurationUnit.SECONDS),
            thumbnail = TrackPreviewThumbnail.Path("rickroll.mp4")
        ),
        TrackPreviewState(
            trackId = "789",
            duration = .2.toDuration(DurationUnit.SECONDS),
            thumbnail = TrackPreviewThumbnail.Path("sas.jpg")
        )
    ).toMutableStateList()
    VideoTimelineEditorReorderMenu(
        state = VideoTimelineEditorReorderMenuState(
            sheetState = showMenuState,
            tracks = trackListState
        )
    )
}
