/*
 * Derives the bottom menu's contents from the timeline editor store and sends menu taps back to
 * the store as events. Every store state maps to one of two fixed menus: with a loaded project and
 * a selected track, a confirm button plus Reorder and Delete; otherwise no confirm button, with
 * AddMedia and Reorder. Clicks go out through store.take, and any resulting store change flows
 * back in through the mapped state.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.bottommenu

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineBottomMenuEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectState
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class VideoTimelineEditorBottomMenuViewModel @Inject constructor(
    private val store: VideoTimelineEditorStore
) : ViewModel() {

    /**
     * Built on first access. With Lazily, collection starts at the first subscriber and runs until
     * viewModelScope ends. The initial value is computed right away from the store's current
     * value, so the first frame already shows the right menu.
     */
    val state: StateFlow<VideoTimelineEditorBottomMenuState> by lazy {
        store.state
            .map { bottomMenuStateOf(it) }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.Lazily,
                initialValue = bottomMenuStateOf(filter = store.state.value)
            )
    }

    private fun bottomMenuStateOf(
        filter: VideoTimelineEditorState
    ): VideoTimelineEditorBottomMenuState =
        when {
            // Both conditions must hold: a Loaded project whose selectedTrack is null, or any
            // other project state, falls back to the default menu.
            filter.projectState.isLoadedWithSelectedTrack() -> selectedTrackState()
            else -> defaultState()
        }

    private fun defaultState(): VideoTimelineEditorBottomMenuState {
        return VideoTimelineEditorBottomMenuState(
            hasConfirmButton = false,
            actions = listOf(
                VideoTimelineEditorBottomMenuAction.AddMedia,
                VideoTimelineEditorBottomMenuAction.Reorder
            )
        )
    }

    private fun VideoTimelineProjectState.isLoadedWithSelectedTrack() =
        this is VideoTimelineProjectState.Loaded && this.selectedTrack != null

    private fun selectedTrackState(): VideoTimelineEditorBottomMenuState {
        return VideoTimelineEditorBottomMenuState(
            hasConfirmButton = true,
            actions = listOf(
                VideoTimelineEditorBottomMenuAction.Reorder,
                VideoTimelineEditorBottomMenuAction.Delete
            )
        )
    }

    /**
     * The view model does not act on the action itself; the store decides what each one does.
     */
    fun onActionButtonClicked(action: VideoTimelineEditorBottomMenuAction) {
        store.take(VideoTimelineBottomMenuEvent.OnBottomMenuActionButtonClicked(action))
    }

    fun onConfirmButtonClicked() {
        store.take(VideoTimelineBottomMenuEvent.OnBottomMenuConfirmButtonClicked)
    }
}
