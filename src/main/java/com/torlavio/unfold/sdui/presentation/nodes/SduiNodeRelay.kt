package com.torlavio.unfold.sdui.presentation.nodes

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The logic behind one node view: it takes the node's states from the view, handles the events of
 * the shared bus and publishes the state to render. It works in the lifecycle of its view, handed
 * in through [attach].
 */
abstract class SduiNodeRelay<T : SduiNodeState>(
    protected val eventBus: SduiEventBus,
) {

    lateinit var lifecycle: Lifecycle
        private set

    abstract val currentState: T?

    abstract val state: StateFlow<T?>

    abstract suspend fun handleEvent(event: SduiEvent)

    abstract fun updateState(state: T)

    /**
     * Called once the lifecycle is set, for relays that observe more than the bus.
     */
    open fun onLifecycleAttached() = Unit

    /**
     * Sends [event] on the shared bus, in the scope of the lifecycle.
     */
    fun dispatchToEventBus(event: SduiEvent) {
        lifecycle.coroutineScope.launch { eventBus.sendEvent(event) }
    }

    /**
     * Sets the lifecycle and handles the bus's events in its scope until it ends.
     */
    fun attach(lifecycle: Lifecycle) {
        this.lifecycle = lifecycle
        lifecycle.coroutineScope.launch {
            eventBus.events.collect { handleEvent(it) }
        }
        onLifecycleAttached()
    }
}
