package com.torlavio.unfold.sdui.presentation.eventbus

/**
 * Every event carries the id of the node it concerns. The nodes declare their events in their own
 * packages, so the interface stays open.
 */
interface SduiEvent {
    val nodeId: String
}
