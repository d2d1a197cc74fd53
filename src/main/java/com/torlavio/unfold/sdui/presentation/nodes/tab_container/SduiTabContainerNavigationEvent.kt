/*
 * An `SduiEvent` that holds a node id and a path string.
 */
package com.torlavio.unfold.sdui.presentation.nodes.tab_container

import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent

data class SduiTabContainerNavigationEvent(override val nodeId: String, val path: String): SduiEvent
