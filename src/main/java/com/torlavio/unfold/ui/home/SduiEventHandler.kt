/*
 * Suspending callback that hands each received SDUI event straight to the home screen activity's
 * handler.
 */
package com.torlavio.unfold.ui.home

import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent

private class SduiEventHandler(
    private val receiver: HomeScreenActivity,
) : suspend (SduiEvent) -> Unit {

    override suspend fun invoke(event: SduiEvent) {
        receiver.handleSduiEvent(event)
    }
}
