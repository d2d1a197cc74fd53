/*
 * Builds one TimelineState stream for the timeline UI from the editor store's state and from local
 * timeline gestures. A Molecule composition collects the store state and copies playback fields
 * and loaded-project tracks into a remembered TimelineState. It also folds queued view events
 * through the event handlers. Selection, media picking and seeking go straight to the store.
 * Time-scale changes and track resizes are queued as local events and reduced inside the
 * composition. The composition starts only when state is first read.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.ui.timeline

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.ViewModel

import app.cash.molecule.RecompositionMode
import app.cash.molecule.launchMolecule

import com.torlavio.unfold.architecture.compose.RememberedEffect
import com.torlavio.unfold.architecture.di.Scope
import com.torlavio.unfold.architecture.di.ScopeDescriptor
import com.torlavio.unfold.architecture.extensions.emitStrictly
import com.torlavio.unfold.video.timeline.editor.domain.entity.Track
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorState
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineEditorStore
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineMediaPickerEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelinePlaybackEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectEvent
import com.torlavio.unfold.video.timeline.editor.presentation.store.VideoTimelineProjectState

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

import kotlin.LazyThreadSafetyMode
import kotlin.time.Duration

class VideoTimelineEditorTimelineViewModel @Inject constructor(
    @Scope(ScopeDescriptor.VIEW_MODEL) scope: CoroutineScope,
    recompositionMode: RecompositionMode,
    private val store: VideoTimelineEditorStore,
    private val eventHandlers: VideoTimelineEditorTimelineEventHandlers,
) : ViewModel() {

    /**
     * Holds local events until the composition's collector reads them; replay of 20 keeps events
     * emitted before state is first accessed, with 20 more slots of extra buffer.
     */
    private val events = MutableSharedFlow<TimelineViewEvent>(
        replay = 20,
        extraBufferCapacity = 20,
    )

    /**
     * Initialised lazily without locking, so the molecule, and with it event collection, starts on
     * the first read of state.
     */
    val state: StateFlow<TimelineState> by lazy(LazyThreadSafetyMode.NONE) {
        scope.launchMolecule(
            mode = recompositionMode,
            body = { produceState() },
        )
    }

    @Composable
    private fun produceState(): TimelineState {
        val productionState = store.state.collectAsState()
        // Narrows the store state to the loaded project; the value is null whenever the project is
        // not Loaded.
        val projectState = remember {
            derivedStateOf {
                loadedProjectState(productionState)
            }
        }
        // An unloaded project yields an empty list, so the sync below clears the tracks and the
        // selection.
        val tracks = projectState.value?.project?.tracks ?: emptyList()
        var state by remember {
            mutableStateOf(TimelineState())
        }
        // Keyed on playbackState so only the playing flag and current time are refreshed; copy
        // keeps every other field.
        RememberedEffect(productionState.value.playbackState) {
            state = state.syncPlaybackState(productionState)
        }
        RememberedEffect(projectState.value) {
            state = state.syncTracksAndSelection(
                tracks = tracks,
                projectState = projectState,
            )
        }
        // Unit key gives one collector for the composition's life; each event is reduced against
        // the latest state. Handlers receive take, so a follow-up local event is queued behind the
        // current one, and store::take for global events.
        LaunchedEffect(Unit) {
            events.collect { event ->
                state = eventHandlers.handle(
                    state = state,
                    event = event,
                    localEventConsumer = ::take,
                    globalEventConsumer = store::take,
                )
            }
        }
        return state
    }

    private fun take(event: TimelineViewEvent) {
        events.emitStrictly(event)
    }

    /**
     * Store events bypass the local reducer; their effect returns through store.state and the sync
     * effects.
     */
    fun onSelectTrack(track: TrackState) {
        store.take(VideoTimelineProjectEvent.OnProjectTrackSelected(trackId = track.id))
    }

    fun onAddMediaClick() {
        store.take(VideoTimelineMediaPickerEvent.OnAddMediaRequested)
    }

    fun onTimelinePositionChange(nextTime: Duration) {
        store.take(VideoTimelinePlaybackEvent.OnVideoTimelineOffsetChange(nextTime = nextTime))
    }

    /**
     * Local events are processed by eventHandlers inside produceState rather than by the store.
     */
    fun onTimeScaleChanged(timeScale: Duration) {
        take(TimelineViewEvent.OnTimeScaleChanged(newTimeScale = timeScale))
    }

    fun onTrackResizedFromStart(track: TrackState, delta: Duration) {
        take(TimelineViewEvent.OnTrackResizedFromStart(track = track, rawTimeDelta = delta))
    }

    fun onTrackResizedFromEnd(track: TrackState, delta: Duration) {
        take(TimelineViewEvent.OnTrackResizedFromEnd(track = track, rawTimeDelta = delta))
    }

    /**
     * Marks the end of a resize gesture reported through the two resize calls above.
     */
    fun onTrackResizeCompleted() {
        take(TimelineViewEvent.OnTrackResizeCompleted)
    }

    private companion object {

        private fun loadedProjectState(
            productionState: State<VideoTimelineEditorState>,
        ): VideoTimelineProjectState.Loaded? {
            // The safe cast turns every project state other than Loaded into null.
            return productionState.value.projectState as? VideoTimelineProjectState.Loaded
        }

        private fun TimelineState.syncPlaybackState(
            productionState: State<VideoTimelineEditorState>,
        ): TimelineState {
            return copy(
                isPlaybackActive = productionState.value.playbackState.isPlaying,
                currentTime = productionState.value.playbackState.currentTime,
            )
        }

        private fun TimelineState.syncTracksAndSelection(
            tracks: List<Track>,
            projectState: State<VideoTimelineProjectState.Loaded?>,
        ): TimelineState {
            return copy(
                tracks = tracks.mapNotNull(Track::toLocalState),
                selectedTrackId = projectState.value?.selectedTrack?.id,
            )
        }
    }
}
