package com.torlavio.unfold.architecture.store

import kotlinx.coroutines.flow.StateFlow

/**
 * Features implementing this class are supposed to follow production-consumption pattern:
 * - Feature defines events that can change its state. They are passed in through `take(event)`.
 * - Feature state changes are emitted on `state` [StateFlow].
 * @param Event type of event which alter Store's State.
 * @param State [Store]'s state
 * */
public interface Store<Event : Any, out State : Any> {

    /** Passes an event that may change the state. This is a production part in production-consumption pattern.
     * @param event action that changes store's internal state.
     * */
    public fun take(event: Event)

    /** [state] is given as [StateFlow] which emits state changes.
     * This is a consumption part in production-consumption pattern.
     * */
    public val state: StateFlow<State>
}
