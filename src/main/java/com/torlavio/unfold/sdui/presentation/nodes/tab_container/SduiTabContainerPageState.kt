/*
 * Holds one tab page's identity and node list; findNode searches each content node in order and
 * returns the first match, or null if none matches.
 */
package com.torlavio.unfold.sdui.presentation.nodes.tab_container

import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState

data class SduiTabContainerPageState(
    val id: String,
    val path: String,
    val analyticsIdentifier: String,
    val content: List<SduiNodeState>,
    val initialSelection: Boolean = false,
) {
    fun findNode(id: String): SduiNodeState? {
        return content.firstNotNullOfOrNull { child -> child.findNode(id) }
    }
}
