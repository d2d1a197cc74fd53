/*
 * Links the top bar to the editor store that Hilt injects: the state getter reads the store's
 * state on each access and keeps no copy. The three handlers take the bar's back, title-change and
 * share events.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.topbar

import androidx.lifecycle.ViewModel
import com.torlavio.unfold.video.timeline.editor.presentation.VideoTimelineEditorStore
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ViewModel for the [VideoTimelineEditorTopBar] composable.
 */
@HiltViewModel
class VideoTimelineEditorTopBarViewModel @Inject constructor(
    private val store: VideoTimelineEditorStore
) : ViewModel() {

    val state get() = store.state

    fun onBackButtonPressed() {

    }

    fun onProjectTitleChanged(title: String) {

    }

    fun onShareButtonPressed() {

    }

}
