/*
 * An event that carries only the id of the node it asks to remove.
 */
package com.torlavio.unfold.sdui.presentation.eventbus

data class SduiRequestNodeRemovalByIdEvent(override val nodeId: String) : SduiEvent
