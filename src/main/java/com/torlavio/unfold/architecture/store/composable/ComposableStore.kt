package com.torlavio.unfold.architecture.store.composable

import androidx.compose.runtime.Composable
import app.cash.molecule.RecompositionMode
import app.cash.molecule.launchMolecule
import com.torlavio.unfold.architecture.extensions.emitStrictly
import com.torlavio.unfold.architecture.store.Store
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * [Store] whose state is produced by the composable [produceState], run with Molecule in the given scope.
 * The state flow is launched on first access. Taken events are buffered in a shared flow.
 * */
public abstract class ComposableStore<Event : Any, out State : Any>(
    scope: CoroutineScope,
    recompositionMode: RecompositionMode = RecompositionMode.ContextClock,
    eventsReplay: Int = 20,
    eventsExtraBufferCapacity: Int = 20,
) : Store<Event, State> {

    /**
     * Lazy so that `events`, declared below, is initialized before produceState reads it. NONE
     * means concurrent first reads of state could launch Molecule more than once.
     */
    private val stateDelegate =
        lazy(LazyThreadSafetyMode.NONE) {
            scope.launchMolecule(mode = recompositionMode) {
                produceState(events)
            }
        }

    override val state: StateFlow<State>
        get() = stateDelegate.value

    /**
     * Replay keeps up to the last 20 events taken before state is first read, so produceState
     * still receives them.
     */
    private val events = MutableSharedFlow<Event>(
        eventsReplay,
        eventsExtraBufferCapacity
    )

    @Composable
    public abstract fun produceState(events: SharedFlow<Event>): State

    override fun take(event: Event) {
        events.emitStrictly(event)
    }
}
