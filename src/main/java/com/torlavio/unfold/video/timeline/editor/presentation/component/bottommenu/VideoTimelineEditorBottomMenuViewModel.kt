/*
 * Gives the bottom menu UI its state by forwarding the StateFlow of the injected store, which is
 * scoped to this ViewModel's lifetime.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.bottommenu

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class VideoTimelineEditorBottomMenuViewModel @Inject constructor(
    private val store: VideoTimelineEditorBottomMenuStore
) : ViewModel() {

    /**
     * The getter returns the store's flow each time, so collectors observe the store directly.
     */
    val state: StateFlow<VideoTimelineEditorBottomMenuState> get() = store.state

    fun onAddMediaButtonPressed() {
    }

    fun onReorderButtonPressed() {
    }
}
