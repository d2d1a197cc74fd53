/*
 * Exposes the prompt part of the shared editor store's state to a track-deletion confirmation
 * prompt and turns its two user actions into store events: confirming sends a track-deleted event
 * for the prompt's track, and dismissing sends a prompt-dismissed event.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.delete

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelinePromptEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelinePromptState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectEvent
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class VideoTimelineEditorConfirmTrackDeletionPromptViewModel @Inject constructor(
    private val store: VideoTimelineEditorStore,
) : ViewModel() {

    /**
     * Built on first access, then mirrors the store's promptState. It starts from the store's
     * value at that moment and keeps collecting from the first subscriber for as long as
     * viewModelScope lives.
     */
    val state: StateFlow<VideoTimelinePromptState> by lazy {
        store.state
            .map { it.promptState }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = store.state.value.promptState,
            )
    }

    fun onConfirm() {
        // Only a ConfirmTrackDeletion prompt carries a track id, so when the prompt is closed or
        // of another kind nothing is sent.
        val promptState = state.value.takeIf { it is VideoTimelinePromptState.Open.ConfirmTrackDeletion }
            ?.let { it as VideoTimelinePromptState.Open.ConfirmTrackDeletion } ?: return

        store.take(VideoTimelineProjectEvent.OnProjectTrackDeleted(deletedTrackId = promptState.trackId))
    }

    fun onDismiss() {
        store.take(VideoTimelinePromptEvent.OnPromptDismissed)
    }
}
