/*
 * Supplies the project preview with the full editor state, read straight from the shared
 * VideoTimelineEditorStore rather than through a narrower component store.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.preview

import androidx.lifecycle.ViewModel
import com.torlavio.unfold.video.timeline.editor.presentation.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.VideoTimelineEditorStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class VideoTimelineEditorProjectPreviewViewModel @Inject constructor(
    private val store: VideoTimelineEditorStore,
): ViewModel() {

    /**
     * Collectors get the same flow the other editor components read, so the preview stays in step
     * with them.
     */
    val state: StateFlow<VideoTimelineEditorState> get() = store.state

    fun onPlayPauseToggleButtonPressed() {
    }
}
