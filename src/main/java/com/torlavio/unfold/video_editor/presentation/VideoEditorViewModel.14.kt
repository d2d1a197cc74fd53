package com.torlavio.unfold.video_editor.presentation

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.tracker.VideoEditorTracker
import com.torlavio.unfold.video_editor.presentation.components.slots.SlotState
import com.torlavio.unfold.video_editor.presentation.components.slots.VideoSlotCarouselState
import com.torlavio.unfold.video_editor.presentation.components.transitions.VideoTransitionEvent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class VideoEditorViewModel: BaseViewModel() {
    private val slotCarousel: StateFlow<VideoSlotCarouselState> = TODO()
    val tracker: VideoEditorTracker = TODO()

    private var projectObserverJob: Job? = null

    private suspend fun onTransitionEventEmitted(event: VideoTransitionEvent) {
        when (event) {
            is VideoTransitionEvent.AddTransitionTrack -> {
                onAddTransitionTrackEvent(newTrack = event.newTrack)
            }

            is VideoTransitionEvent.DeleteTransitionTrack -> {
                onDeleteTransitionTrackEvent(transitionId = event.transitionId)
            }

            is VideoTransitionEvent.DeleteAllTransitionTracks -> {
                onDeleteAllTransitionTracksEvent()
            }

            is VideoTransitionEvent.UpdateTransitionTrack -> {
                onUpdateTransitionTrackEvent(updatedTrack = event.updatedTrack)
            }

            is VideoTransitionEvent.UpdateAllTransitionTracks -> {
                onUpdateAllTransitionTracksEvent(
                    item = event.item,
                    direction = event.direction,
                    solidColor = event.solidColor,
                    duration = event.duration
                )
            }

            is VideoTransitionEvent.SheetDismissing -> {
                onTransitionsSheetDismissing()
            }
        }
    }

    private suspend fun onTransitionSlotClicked(position: Int) {
        // Checks the slot just before the tapped transition position. getOrNull skips focusing
        // when position is 0 or past the last slot.
        slotCarousel.value.slots.getOrNull(index = position - 1)?.let {
            if (it is SlotState.Video) {
                focusMediaSlot(it)
            }
        }
        releaseLivePreviewPlayer()
        // position / 2 gives the index of the first of the two adjacent tracks.
        val firstTrackIndex = position / 2
        val firstTrack = getCurrentRenderedPage().tracks[firstTrackIndex]
        // Throws if the tapped position has no following track. For example, position 3 gives
        // tracks 1 and 2, and slot 2 is the one focused.
        val secondTrack = getCurrentRenderedPage().tracks[firstTrackIndex + 1]

        // This is null when the page has no transition starting at the first track, so
        // otherTransitionDuration is then null.
        val transitionTrack = getCurrentRenderedPage()
            .transitionTracks
            ?.firstOrNull { it.fromMediaId == firstTrack.trackId }

        val existingTransition = getTemplate()
            .tracks
            .firstOrNull { it.id == transitionTrack?.id }

        // Template durations are in milliseconds.
        val existingTransitionTime = existingTransition?.duration?.toDuration(DurationUnit.MILLISECONDS)

        // first throws if the template lacks this track, so page and template tracks must stay in
        // step.
        val firstTemplateTrack = getTemplate().tracks.first { it.id ==  firstTrack.trackId}
        val firstTrackDuration = firstTemplateTrack.duration.toDuration(DurationUnit.MILLISECONDS)

        val secondTemplateTrack = getTemplate().tracks.first { it.id ==  secondTrack.trackId}
        val secondTrackDuration = secondTemplateTrack.duration.toDuration(DurationUnit.MILLISECONDS)

        sendCommand(
            VideoEditorCommand.OpenTransitionsDialog(
                projectId = getProject().id,
                firstTrackId = firstTrack.trackId,
                firstTrackDuration = firstTrackDuration,
                secondTrackDuration = secondTrackDuration,
                otherTransitionDuration = existingTransitionTime,
            )
        )
        // Project observation pauses while the sheet is open and resumes in
        // onTransitionsSheetDismissing.
        projectObserverJob?.cancel(cause = CancellationException("Cancelling project observer while transition bottom sheet shown"))
        tracker.userClickAddTransition(templateId = getTemplate().id)
    }

    private fun onTransitionsSheetDismissing() {
        // Restarts the observer that was cancelled when the transitions sheet opened.
        observeProjectChanges()
    }

    companion object
}
