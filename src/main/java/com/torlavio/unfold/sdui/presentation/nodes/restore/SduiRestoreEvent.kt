/*
 * Asks SduiRestoreRelay to restore purchases for the node named by nodeId.
 */
package com.torlavio.unfold.sdui.presentation.nodes.restore

import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent

data class SduiRestoreEvent(
    override val nodeId: String,
) : SduiEvent
