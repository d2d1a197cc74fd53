/*
 * Turns a stream of editor events into the current editor state inside a Compose-driven store.
 * Each event is matched by its exact runtime class to one handler from the injected map. The
 * handler gets the event, the current state, a scope for side work and the store's take as the
 * consumer for further events. Its returned state replaces the current one. The subscription field
 * is separately overwritten from the store kit whenever the two differ.
 */
package com.torlavio.unfold.video.timeline.editor.presentation.store

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue

import app.cash.molecule.RecompositionMode

import com.torlavio.unfold.architecture.di.Scope
import com.torlavio.unfold.architecture.di.ScopeDescriptor
import com.torlavio.unfold.architecture.store.composable.ComposableStore
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.video.timeline.editor.presentation.ext.collectActiveSubscriptionChangedAsState

import dagger.hilt.android.scopes.ActivityRetainedScoped

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

// One store for the editor's view models, so that each reads the state the others' events made.
@ActivityRetainedScoped
class VideoTimelineEditorStore @Inject constructor(
    @Scope(ScopeDescriptor.ACTIVITY_RETAINED) scope: CoroutineScope,
    recompositionMode: RecompositionMode,
    private val handlers: Map<Class<out VideoTimelineEditorEvent>, @JvmSuppressWildcards EventHandler<*>>,
    private val storeKit: StoreKit
) : ComposableStore<VideoTimelineEditorEvent, VideoTimelineEditorState>(
    scope = scope,
    recompositionMode = recompositionMode
) {

    /**
     * The lookup uses the exact class, so an event whose class is not itself a key throws
     * IllegalStateException naming that class.
     */
    @Suppress("UNCHECKED_CAST")
    private fun handlerOf(
        event: VideoTimelineEditorEvent
    ): EventHandler<VideoTimelineEditorEvent> = handlers[event::class.java] as? EventHandler<VideoTimelineEditorEvent>
        ?: error(
            "Handler for ${event::class.simpleName} event was not provided in VideoTimelineEditorModule"
        )

    @Composable
    override fun produceState(events: SharedFlow<VideoTimelineEditorEvent>): VideoTimelineEditorState {
        // The scope is tied to this composition and is handed to handlers for side work.
        val scope = rememberCoroutineScope()
        // remember keeps the state across recompositions, starting from all defaults.
        var state by remember { mutableStateOf(VideoTimelineEditorState()) }
        // Keep the editor state in sync with the active subscription
        val subscriptionState = storeKit.collectActiveSubscriptionChangedAsState()
        // Writing only on a difference avoids a state write, and so another recomposition, on
        // every pass.
        if (state.subscriptionState != subscriptionState) {
            state = state.copy(subscriptionState = subscriptionState)
        }

        // The Unit key starts collection once. Because handle suspends inside collect, events are
        // handled one at a time, in order.
        LaunchedEffect(Unit) {
            events.collect { event ->
                val handler: EventHandler<VideoTimelineEditorEvent> = handlerOf(event)
                // The delegate reads the latest state here, not a value captured when the effect
                // started.
                state = handler.handle(event, state, scope, ::take)
            }
        }

        return state
    }

    /**
     * A handler must return the complete next state; returning currentState leaves it unchanged.
     */
    interface EventHandler<Event : VideoTimelineEditorEvent> {
        suspend fun handle(
            event: Event,
            currentState: VideoTimelineEditorState,
            sideEffectsScope: CoroutineScope,
            sideEffectsEventConsumer: (VideoTimelineEditorEvent) -> Unit
        ): VideoTimelineEditorState
    }

}
