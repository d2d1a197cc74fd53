/*
 * Handles the media picker's result by closing the picker in the returned state and passing the
 * outcome to side effects. A cancel during initial media selection on a loaded project deletes
 * that project and then asks for the editor to close. A selection is forwarded as an import-intent
 * event, and a placeholder result does nothing. The returned state is produced right away, while
 * any launched work runs later in the side-effects scope.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.mediapicker

import com.torlavio.unfold.library.navigation.destinations.mediapicker.MediaPickerResult
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectRepository
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineMediaPickerEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineMediaPickerState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectState
import com.torlavio.unfold.video.timeline.editor.presentation.store.model.MediaImportIntent

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OnMediaPickerResultEventHandler @Inject constructor(
    private val repository: VideoTimelineProjectRepository,
) : VideoTimelineEditorStore.EventHandler<VideoTimelineMediaPickerEvent.OnMediaPickerResult> {

    private fun handleCancelledResult(
        currentState: VideoTimelineEditorState,
        sideEffectsScope: CoroutineScope,
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit,
    ) {
        val mediaPickerState = currentState.mediaPickerState
        val projectState = currentState.projectState

        // Cancelling any other picker mode, or cancelling while the project is not Loaded, has no
        // side effect, so an existing project is kept.
        if (mediaPickerState is VideoTimelineMediaPickerState.Open.ForInitialMediaSelection &&
            projectState is VideoTimelineProjectState.Loaded
        ) {
            // The close event is sent only after delete returns inside this coroutine. If delete
            // throws, the close event is never emitted.
            sideEffectsScope.launch {
                repository.delete(
                    project = projectState.project
                )

                sideEffectsEventConsumer(
                    VideoTimelineEditorEvent.OnCloseVideoTimelineEditor,
                )
            }
        }
    }

    private fun handleEventSideEffects(
        event: VideoTimelineMediaPickerEvent.OnMediaPickerResult,
        currentState: VideoTimelineEditorState,
        sideEffectsScope: CoroutineScope,
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit,
    ) {
        when (val result = event.result) {
            is MediaPickerResult.Cancelled -> handleCancelledResult(
                currentState = currentState,
                sideEffectsScope = sideEffectsScope,
                sideEffectsEventConsumer = sideEffectsEventConsumer,
            )
            is MediaPickerResult.WithMediaSelected -> handleResultWithMediaSelected(
                result = result,
                sideEffectsEventConsumer = sideEffectsEventConsumer,
            )
            // The timeline's picker asks for images and videos only (mediaPickerArgsOf).
            is MediaPickerResult.WithPlaceholderSelected -> Unit
        }
    }

    private fun handleResultWithMediaSelected(
        result: MediaPickerResult.WithMediaSelected,
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit,
    ) {
        // No import starts here. The selected media list is wrapped unchanged in an
        // OnMediaImportIntent event and handed to the event consumer.
        sideEffectsEventConsumer(
            VideoTimelineMediaPickerEvent.OnMediaImportIntent(
                intent = MediaImportIntent.Import(
                    mediaList = result.selectedMediaList
                ),
            ),
        )
    }

    override suspend fun handle(
        event: VideoTimelineMediaPickerEvent.OnMediaPickerResult,
        currentState: VideoTimelineEditorState,
        sideEffectsScope: CoroutineScope,
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit
    ): VideoTimelineEditorState {
        // Side effects are dispatched first, and for the cancel case they are only launched, not
        // awaited.
        handleEventSideEffects(
            event = event,
            currentState = currentState,
            sideEffectsScope = sideEffectsScope,
            sideEffectsEventConsumer = sideEffectsEventConsumer,
        )
        // The picker is closed for every result type, including placeholder selections that
        // trigger nothing else.
        return currentState.copy(
            mediaPickerState = VideoTimelineMediaPickerState.Closed
        )
    }
}
