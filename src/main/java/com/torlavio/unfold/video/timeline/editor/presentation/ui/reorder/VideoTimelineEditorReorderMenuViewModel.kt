/*
 * Builds the reorder menu's UI state by running a Compose molecule over the editor store, and
 * sends the user's actions back to the store as events. Reading `state` launches `produceState` in
 * the view-model scope. `produceState` collects the store state, derives sheet visibility and the
 * loaded project, and keeps a snapshot list of track previews that is rebuilt whenever the
 * project's tracks change. Delete, dismiss and reorder each send one event to the store and leave
 * the local preview list unchanged.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.reorder

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel

import app.cash.molecule.RecompositionMode
import app.cash.molecule.launchMolecule

import com.torlavio.unfold.architecture.compose.RememberedEffect
import com.torlavio.unfold.architecture.di.Scope
import com.torlavio.unfold.architecture.di.ScopeDescriptor
import com.torlavio.unfold.library.design.compose.modal.SheetState
import com.torlavio.unfold.video.timeline.editor.domain.entity.UserMediaTrack
import com.torlavio.unfold.video.timeline.editor.domain.entity.VideoTimelineProject
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelinePromptEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineSubmenuEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineSubmenuState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

import javax.inject.Inject

import kotlin.LazyThreadSafetyMode
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class VideoTimelineEditorReorderMenuViewModel @Inject constructor(
    private val store: VideoTimelineEditorStore,
    @Scope(ScopeDescriptor.VIEW_MODEL) private val scope: CoroutineScope,
    recompositionMode: RecompositionMode
) : ViewModel() {
    /**
     * The molecule starts on the first read of `state`, not at construction; with
     * `LazyThreadSafetyMode.NONE` that first read must not happen on several threads at once.
     */
    val state: StateFlow<VideoTimelineEditorReorderMenuState> by lazy(LazyThreadSafetyMode.NONE) {
        launchStateMolecule(recompositionMode)
    }

    fun onDeleteTrackClicked(deletedMediaTrackId: String) {
        store.take(VideoTimelinePromptEvent.OnDeleteTrackRequested(deletedMediaTrackId))
    }

    fun onDismiss() {
        store.take(VideoTimelineSubmenuEvent.OnSubmenuDismissed)
    }

    /**
     * Only the ids go to the store, in the order given, so the order of the list the UI passes
     * becomes the new track order.
     */
    fun onTracksReordered(reorderedMediaTrackIds: List<TrackPreviewState>) {
        val ids = reorderedMediaTrackIds.map { it.trackId }
        store.take(VideoTimelineProjectEvent.OnProjectMediaTracksReordered(ids))
    }

    @Composable
    fun produceState(): VideoTimelineEditorReorderMenuState {
        val storeState = store.state.collectAsState()

        // Through `derivedStateOf`, readers are notified only when the resolved sheet state or
        // project actually changes, not on every store update.
        val sheetState = remember { derivedStateOf { resolveSheetState(storeState) } }
        val projectState = remember { derivedStateOf { resolveLoadedProject(storeState) } }
        // The list is remembered and changed in place, so every emitted state holds this same list
        // instance.
        val trackPreviews = remember { mutableStateListOf<TrackPreviewState>() }

        // Rebuild the preview list whenever the project's tracks change
        RememberedEffect(key1 = projectState.value?.tracks) {
            // The list is cleared and refilled, not replaced, so the instance already handed out
            // sees the new previews.
            refreshTrackPreviewList(trackPreviews, projectState)
        }

        return VideoTimelineEditorReorderMenuState(
            sheetState = sheetState.value,
            tracks = trackPreviews
        )
    }

    /**
     * Any project state other than `Loaded` yields null, which later becomes an empty preview
     * list.
     */
    private fun loadedProjectOf(state: VideoTimelineProjectState): VideoTimelineProject? = when (state) {
        is VideoTimelineProjectState.Loaded -> state.project
        else -> null
    }

    /**
     * Only the open reorder menu shows the sheet; any other submenu state, including other open
     * menus, hides it.
     */
    private fun sheetStateOf(state: VideoTimelineSubmenuState): SheetState = when (state) {
        is VideoTimelineSubmenuState.Open.ReorderMenu -> SheetState.Shown
        else -> SheetState.Hidden
    }

    private fun resolveSheetState(state: State<VideoTimelineEditorState>): SheetState = sheetStateOf(state.value.submenuState)

    private fun resolveLoadedProject(state: State<VideoTimelineEditorState>): VideoTimelineProject? = loadedProjectOf(state.value.projectState)

    private fun refreshTrackPreviewList(
        list: SnapshotStateList<TrackPreviewState>,
        projectState: State<VideoTimelineProject?>
    ) {
        list.clear()
        list.addAll(trackPreviewStatesOf(projectState.value))
    }

    /**
     * Tracks that are not `UserMediaTrack` are dropped and the rest are sorted by start, so user
     * tracks with starts 5000 and 0 appear as 0 then 5000.
     */
    private fun trackPreviewStatesOf(project: VideoTimelineProject?): List<TrackPreviewState> {
        val tracks = project?.tracks ?: emptyList()
        return tracks
            .filterIsInstance<UserMediaTrack>()
            .sortedBy { it.start }
            .map(::trackPreviewsStateOf)
    }

    /**
     * The track duration is read as milliseconds, so 1500 becomes 1.5 seconds.
     */
    private fun trackPreviewsStateOf(track: UserMediaTrack): TrackPreviewState = TrackPreviewState(
        trackId = track.id,
        duration = track.duration.toDuration(DurationUnit.MILLISECONDS),
        thumbnail = TrackPreviewThumbnail.Path(track.mediaPath)
    )

    /**
     * Each state that `produceState` produces is emitted through the returned `StateFlow` for as
     * long as the view-model scope lives.
     */
    private fun launchStateMolecule(mode: RecompositionMode) = scope.launchMolecule(mode) {
        produceState()
    }
}
