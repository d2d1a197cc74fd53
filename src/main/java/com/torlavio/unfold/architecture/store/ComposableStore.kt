/*
 * Base store whose state comes from a Compose composition run by Molecule. Events given to take go
 * into events, produceState reads that flow and returns a State, and each recomposition's result
 * becomes the StateFlow's value.
 */
package com.torlavio.unfold.architecture.store

import androidx.compose.runtime.Composable
import app.cash.molecule.AndroidUiDispatcher
import app.cash.molecule.RecompositionMode
import app.cash.molecule.launchMolecule
import com.torlavio.unfold.architecture.extensions.emitStrictly
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlin.LazyThreadSafetyMode

abstract class ComposableStore<Event : Any, State : Any>(scope: CoroutineScope) : Store<Event, State> {

    /**
     * Keeps the caller's job, so the composition is cancelled with scope, and adds the main UI
     * dispatcher, which also supplies the frame clock that ContextClock mode waits on.
     */
    private val moleculeScope = CoroutineScope(scope.coroutineContext + AndroidUiDispatcher.Main)

    // State is produced by a composition running on the main UI dispatcher
    override val state: StateFlow<State> by lazy(LazyThreadSafetyMode.NONE) {
        // Lazy, so the composition starts on first read of state, after construction has already
        // initialized events below; NONE skips locking, so first access should come from one
        // thread.
        moleculeScope.launchMolecule(mode = RecompositionMode.ContextClock) {
            produceState(events)
        }
    }

    /**
     * Replays the last 20 events to a new collector and buffers 20 more.
     */
    val events = MutableSharedFlow<Event>(20, 20)

    @Composable
    abstract fun produceState(events: SharedFlow<Event>): State

    override fun take(event: Event) {
        events.emitStrictly(event)
    }
}
