/*
 * Applies a finished slot reorder: it seeks the preview to where the highlighted slot starts,
 * marks that slot selected and the others default, saves the new track order, then records the
 * reorder.
 */
package com.torlavio.unfold.video_editor.presentation

import com.torlavio.unfold.video_editor.presentation.components.slots.SlotState
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoTrackSlotMode
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal suspend fun VideoEditorViewModel.handleReorderingFinished(
    items: List<SlotState.Video>
) {
    // With no highlighted slot, indexOfFirst gives -1, which is clamped to the first slot.
    val selectedSlotIndex = items
        .indexOfFirst { it.mode == VideoTrackSlotMode.HIGHLIGHTED }
        .coerceAtLeast(0)

    // The slots before the selected one set the seek point; for example, 2000 and 3000 ms seek to
    // 5 s.
    val accumulatedDuration = items
        .subList(0, selectedSlotIndex)
        .sumOf { it.track.trackDurationMs }
        .toDuration(DurationUnit.MILLISECONDS)

    seekPreviewTo(accumulatedDuration)

    emitNewSlotCarouselState { index, _ ->
        when (index) {
            selectedSlotIndex -> VideoTrackSlotMode.SELECTED
            else -> VideoTrackSlotMode.DEFAULT
        }
    }

    reorderProjectTrackMediaUseCase.execute(
        project = project,
        trackList = items.map { it.track }
    )

    tracker.userReorderSlots(
        projectId = project.id,
        collectionId = VideoEditorViewModel.TRACKING_COLLECTION_ID,
        templateId = template.id,
    )
}
