/*
 * Builds the bottom menu's state from the shared editor store instead of keeping its own. During
 * composition it collects the global editor state and maps it to one of two menu states: track
 * mode when a loaded project has a selected track, or the default menu otherwise. The
 * ComposableStore base runs on the coroutine scope of the ViewModel lifecycle, so the store lives
 * as long as the ViewModel scope it is bound to.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.component.bottommenu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import com.torlavio.unfold.architecture.extensions.coroutineScope
import com.torlavio.unfold.architecture.store.ComposableStore
import com.torlavio.unfold.video.timeline.editor.presentation.VideoTimelineEditorEvent
import com.torlavio.unfold.video.timeline.editor.presentation.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.VideoTimelineProjectState
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.scopes.ViewModelScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow

@ViewModelScoped
class VideoTimelineEditorBottomMenuStore @Inject constructor(
    lifecycle: ViewModelLifecycle,
    private val globalStore: VideoTimelineEditorStore
) : ComposableStore<VideoTimelineEditorEvent, VideoTimelineEditorBottomMenuState>(
    scope = lifecycle.coroutineScope
) {

    @Composable
    override fun produceState(
        events: SharedFlow<VideoTimelineEditorEvent>
    ): VideoTimelineEditorBottomMenuState {
        val globalState = globalStore.state.collectAsState()
        // remember keeps a single derived state across recompositions, and because the lambda
        // reads globalState.value it is re-evaluated whenever the collected global state changes.
        val bottomMenuState = remember {
            derivedStateOf {
                // A selected track in a loaded project switches the menu to its track mode
                val loaded = globalState.value.projectState as? VideoTimelineProjectState.Loaded
                // A project that is not Loaded makes the safe cast yield null, so it also falls to
                // Default; for example a project still loading shows the default menu.
                if (loaded?.selectedTrack != null) {
                    VideoTimelineEditorBottomMenuState.TrackSelected(loaded.selectedTrack)
                } else {
                    VideoTimelineEditorBottomMenuState.Default
                }
            }
        }

        return bottomMenuState.value
    }
}
