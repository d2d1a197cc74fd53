/*
 * Derives top bar state from the shared editor store and turns user actions into store events.
 * Only a loaded project yields a title and can enable export. The view model keeps no state of its
 * own beyond the derived flow.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.topbar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineExporterEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectState

import javax.inject.Inject

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class VideoTimelineEditorTopBarViewModel @Inject constructor(
    private val store: VideoTimelineEditorStore
) : ViewModel() {

    /**
     * The flow is built on first access. Its initial value is computed from the store's current
     * value, so the first frame is already correct. With Lazily, upstream collection starts at the
     * first subscriber and runs until viewModelScope is cleared.
     */
    val state: StateFlow<VideoTimelineEditorTopBarState> by lazy {
        store.state.map { state -> topBarStateOf(projectState = state.projectState) }
            .stateIn(
                scope = viewModelScope,
                initialValue = topBarStateOf(store.state.value.projectState),
                started = SharingStarted.Lazily
            )
    }


    // region View Actions
    fun onBackButtonPressed() {
        // Each action only sends one event to the store; any resulting change comes back through
        // state.
        store.take(VideoTimelineEditorEvent.OnCloseVideoTimelineEditor)
    }

    fun onExportButtonPressed() {
        store.take(VideoTimelineExporterEvent.OnExportRequested)
    }

    fun onProjectTitleChanged(title: String) {
        store.take(VideoTimelineProjectEvent.OnProjectTitleChanged(title = title))
    }
    // endregion

    private fun topBarStateOf(projectState: VideoTimelineProjectState): VideoTimelineEditorTopBarState {
        // Any state other than Loaded becomes null here, giving a blank title and a disabled
        // export button.
        val loadedState = (projectState as? VideoTimelineProjectState.Loaded)

        // Export needs a strictly positive duration: a 0-second project gives false, as does a
        // missing project or duration.
        return VideoTimelineEditorTopBarState(
            projectTitle = loadedState?.project?.title ?: "",
            isExportButtonEnabled = loadedState?.project?.duration?.let { duration -> duration > 0.toDuration(DurationUnit.SECONDS) } ?: false
        )
    }
}
