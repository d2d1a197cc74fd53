/*
 * Connects the error overlay UI to the shared editor store. It exposes only the store's
 * errorOverlayState and forwards each of the overlay's three interactions (dismiss, background
 * click and primary button click) to the store as its own event, leaving the outcome of each to
 * the store.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.error

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineErrorOverlayEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineErrorOverlayState
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class VideoTimelineEditorErrorOverlayViewModel @Inject constructor(
    private val store: VideoTimelineEditorStore,
) : ViewModel() {

    /**
     * Created on first access and seeded with the store's current errorOverlayState. Once a
     * subscriber appears, it keeps collecting until viewModelScope ends.
     */
    val state: StateFlow<VideoTimelineErrorOverlayState> by lazy {
        store.state
            .map { it.errorOverlayState }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = store.state.value.errorOverlayState,
            )
    }

    fun onDismiss() {
        store.take(VideoTimelineErrorOverlayEvent.OnErrorOverlayDismissed)
    }

    fun onOverlayBackgroundClicked() {
        store.take(VideoTimelineErrorOverlayEvent.OnErrorOverlayBackgroundClicked)
    }

    fun onPrimaryButtonClicked() {
        store.take(VideoTimelineErrorOverlayEvent.OnErrorOverlayPrimaryButtonClicked)
    }
}
