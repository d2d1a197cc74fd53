/*
 * Turns a stream of editor events into Compose state by folding each event, together with the
 * current state, into a new VideoTimelineEditorState. The store lives in the activity-retained
 * scope and takes its coroutine scope from that lifecycle. produceState keeps the state in a
 * remembered MutableState and collects events inside a LaunchedEffect. Project events go to
 * VideoTimelineProjectEventHandler along with a composition scope for async work and the store's
 * take function as a callback.
 */
package com.torlavio.unfold.video.timeline.editor.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

import com.torlavio.unfold.architecture.extensions.coroutineScope
import com.torlavio.unfold.architecture.store.ComposableStore

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.scopes.ActivityRetainedScoped

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

@ActivityRetainedScoped
class VideoTimelineEditorStore @Inject constructor(
    lifecycle: ActivityRetainedLifecycle,
    private val projectEventHandler: VideoTimelineProjectEventHandler,
) : ComposableStore<VideoTimelineEditorEvent, VideoTimelineEditorState>(
    scope = lifecycle.coroutineScope,
) {

    @Composable
    override fun produceState(events: SharedFlow<VideoTimelineEditorEvent>): VideoTimelineEditorState {
        // Work launched in this scope is cancelled when produceState leaves composition.
        val scope = rememberCoroutineScope()
        val state: MutableState<VideoTimelineEditorState> = remember {
            mutableStateOf(VideoTimelineEditorState())
        }
        // Keyed on Unit, so collection starts once and does not restart on recomposition.
        LaunchedEffect(Unit) {
            events.collect {
                // Each event is reduced against the latest value, so events apply in the order
                // they are collected.
                state.value = handle(
                    event = it,
                    state = state.value,
                    scope = scope,
                )
            }
        }
        return state.value
    }

    private fun handle(
        event: VideoTimelineEditorEvent,
        state: VideoTimelineEditorState,
        scope: CoroutineScope,
    ): VideoTimelineEditorState = when (event) {
        is VideoTimelineProjectEvent -> projectEventHandler
            .handle(event, state, scope, ::take)
    }
}
