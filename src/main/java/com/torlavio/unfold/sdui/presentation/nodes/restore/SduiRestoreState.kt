/*
 * Restore node state; it carries nothing beyond the node id.
 */
package com.torlavio.unfold.sdui.presentation.nodes.restore

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState

data class SduiRestoreState(
    override val id: String,
) : SduiNodeState
