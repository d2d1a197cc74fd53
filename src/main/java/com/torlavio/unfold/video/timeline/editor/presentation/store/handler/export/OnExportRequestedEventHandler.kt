/*
 * Opens the exporter panel when export is requested, but only once the project has loaded.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store.handler.export

import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineExporterEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineExporterState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

internal class OnExportRequestedEventHandler @Inject constructor() :
    VideoTimelineEditorStore.EventHandler<VideoTimelineExporterEvent.OnExportRequested> {

    override suspend fun handle(
        event: VideoTimelineExporterEvent.OnExportRequested,
        currentState: VideoTimelineEditorState,
        sideEffectsScope: CoroutineScope,
        sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit,
    ): VideoTimelineEditorState {
        // While the project is not Loaded, the request is ignored and the state is returned as is.
        return when (currentState.projectState) {
            is VideoTimelineProjectState.Loaded -> {
                // Playback is paused in the same state copy that opens the panel. The panel starts
                // from a default Open(), with no settings carried over from an earlier export.
                currentState.copy(
                    playbackState = currentState.playbackState.copy(
                        isPlaying = false,
                    ),
                    exportingState = VideoTimelineExporterState.Open(),
                )
            }

            else -> currentState
        }
    }
}
