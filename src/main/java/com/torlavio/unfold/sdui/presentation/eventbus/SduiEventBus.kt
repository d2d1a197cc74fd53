/*
 * One bus is shared app-wide, and sendEvent suspends until every current collector has received
 * the event.
 */
package com.torlavio.unfold.sdui.presentation.eventbus

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

@Singleton
class SduiEventBus @Inject constructor() {

    /**
     * The default flow keeps no replay or buffer, so an event emitted while nothing is collecting
     * is lost.
     */
    private val _events = MutableSharedFlow<SduiEvent>()

    val events: SharedFlow<SduiEvent> = _events

    internal suspend fun sendEvent(event: SduiEvent) {
        _events.emit(event)
    }

}
