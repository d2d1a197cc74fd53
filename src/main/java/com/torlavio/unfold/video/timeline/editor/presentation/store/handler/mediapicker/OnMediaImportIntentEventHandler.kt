/*
 * Runs media import as a side effect and never changes state itself: it starts or cancels a
 * background import and reports its progress by sending OnMediaImportStateReceived events back
 * through the consumer. The mediaImportJob field carries the running import from one call to the
 * next. A new Import intent first cancels any active job before starting its own, and a Cancel
 * intent stops the active job and then reports a Cancelled state.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.mediapicker

import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectAssetsStorage
import com.torlavio.unfold.video.timeline.editor.domain.VideoTimelineProjectMediaImporter
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineMediaPickerEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectState
import com.torlavio.unfold.video.timeline.editor.presentation.store.model.MediaImportIntent

import dagger.Reusable

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Reusable
internal class OnMediaImportIntentEventHandler @Inject constructor(
    private val assetsStorage: VideoTimelineProjectAssetsStorage,
    private val mediaImporter: VideoTimelineProjectMediaImporter
): VideoTimelineEditorStore.EventHandler<VideoTimelineMediaPickerEvent.OnMediaImportIntent> {

    /**
     * Holds the flow collection currently running in the side-effects scope. It is null before the
     * first import and after a cancellation, but stays set, though inactive, once an import flow
     * completes.
     */
    private var mediaImportJob: Job? = null

    /**
     * Only an active job is cancelled. A finished job is left in the field and runOnCancelled is
     * skipped, so a Cancel sent after an import has completed emits nothing.
     */
    private fun cancelCurrentMediaImportJobIfRequired(
        runOnCancelled: () -> Unit = ::doNothing
    ) {
        mediaImportJob?.let {
            if (it.isActive) {
                mediaImportJob?.cancel()
                mediaImportJob = null
                runOnCancelled()
            }
        }
    }

    private fun handleCancelIntent(
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit
    ) {
        // The Cancelled state is sent only when a running import was actually stopped.
        cancelCurrentMediaImportJobIfRequired(
            runOnCancelled = { emitCancelledState(sideEffectsEventConsumer) }
        )
    }

    private fun handleImportIntent(
        intent: MediaImportIntent.Import,
        currentState: VideoTimelineEditorState,
        sideEffectsScope: CoroutineScope,
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit
    ) {
        // The previous import is stopped before the project state is checked. An Import that
        // arrives while the project is not Loaded still cancels the old job but starts none, and a
        // replaced job emits no Cancelled event.
        cancelCurrentMediaImportJobIfRequired()
        (currentState.projectState as? VideoTimelineProjectState.Loaded)?.let { loadedState ->
            val assetsDirectory = assetsStorage.projectMediaFolder(loadedState.project)
            // Each picked item is passed as its uri string, in the same order, so two picked items
            // give a two-element list.
            val mediaSources = intent.mediaList.map {
                it.uri.toString()
            }
            // launchIn returns the collecting Job, which is stored so a later intent can cancel
            // it. Each state the importer emits is forwarded as an event.
            mediaImportJob = mediaImporter.import(mediaSources, assetsDirectory)
                .onEach { mediaImportStateReceived(it, sideEffectsEventConsumer) }
                .launchIn(sideEffectsScope)
        }
    }

    private fun mediaImportStateReceived(
        state: VideoTimelineProjectMediaImporter.State,
        consumer: (VideoTimelineEditorEvent) -> Unit
    ) {
        consumer(VideoTimelineMediaPickerEvent.OnMediaImportStateReceived(state))
    }

    private fun handleMediaImportSideEffects(
        intent: MediaImportIntent,
        currentState: VideoTimelineEditorState,
        sideEffectsScope: CoroutineScope,
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit
    ) {
        when (intent) {
            is MediaImportIntent.Import -> {
                handleImportIntent(intent, currentState, sideEffectsScope, sideEffectsEventConsumer)
            }

            is MediaImportIntent.Cancel -> {
                handleCancelIntent(sideEffectsEventConsumer)
            }
        }
    }

    override suspend fun handle(
        event: VideoTimelineMediaPickerEvent.OnMediaImportIntent,
        currentState: VideoTimelineEditorState,
        sideEffectsScope: CoroutineScope,
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit
    ): VideoTimelineEditorState {
        handleMediaImportSideEffects(event.intent, currentState, sideEffectsScope, sideEffectsEventConsumer)
        // The state is returned unchanged, because all visible effects of an import arrive later
        // as separate events.
        return currentState
    }

}

private fun doNothing() = Unit

/**
 * Reports a user cancellation with the same event type that carries the importer's own states.
 */
private fun emitCancelledState(
    consumer: (VideoTimelineEditorEvent) -> Unit
) {
    consumer(VideoTimelineMediaPickerEvent.OnMediaImportStateReceived(
        VideoTimelineProjectMediaImporter.State.Cancelled
    ))
}
