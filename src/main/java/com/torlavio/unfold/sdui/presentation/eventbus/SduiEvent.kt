package com.torlavio.unfold.sdui.presentation.eventbus

/**
 * Every event carries the id of the node it concerns, and being sealed keeps the set of event
 * types closed.
 */
sealed interface SduiEvent {
    val nodeId: String
}
