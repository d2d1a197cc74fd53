/*
 * Exposes the store's loading-overlay slice as a StateFlow for the overlay composable, and turns
 * the overlay's back press into a cancel intent sent to the same store.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.loading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineMediaPickerEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.model.MediaImportIntent

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

internal class VideoTimelineEditorLoadingOverlayViewModel @Inject constructor(
    private val store: VideoTimelineEditorStore,
): ViewModel() {

    /**
     * The flow is built on first access and starts lazily in viewModelScope. It subscribes to the
     * store only when a collector appears and stays subscribed until the view model is cleared.
     * The seed reads the store's current value, so the first frame matches it.
     */
    val state by lazy {
        store.state.map {
            it.loadingOverlayState
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = store.state.value.loadingOverlayState,
        )
    }

    /**
     * This only forwards a Cancel import intent through take. The store decides what cancelling
     * does.
     */
    fun onCloseButtonClicked() {
        store.take(
            VideoTimelineMediaPickerEvent.OnMediaImportIntent(
                MediaImportIntent.Cancel
            )
        )
    }
}
