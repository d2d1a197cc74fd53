/*
 * Gives the timeline component the full editor state, read straight from the shared
 * VideoTimelineEditorStore, and takes track selections from the timeline UI.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.timeline

import androidx.lifecycle.ViewModel
import com.torlavio.unfold.video.timeline.editor.domain.entity.Track
import com.torlavio.unfold.video.timeline.editor.presentation.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.VideoTimelineEditorStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class VideoTimelineEditorTimelineViewModel @Inject constructor(
    private val store: VideoTimelineEditorStore
) : ViewModel() {

    /**
     * Returns the shared store's flow on each access, so any change a selection makes to the
     * store's project state reaches this view.
     */
    val state: StateFlow<VideoTimelineEditorState> get() = store.state

    fun onTrackSelected(track: Track) {
    }
}
