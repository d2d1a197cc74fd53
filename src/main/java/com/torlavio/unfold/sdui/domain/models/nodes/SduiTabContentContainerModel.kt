/*
 * Describes one tab: its own list of child nodes, plus icon, path and analytics identifier.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

/**
 * initialSelection is nullable and defaults to false when the constructor omits it.
 */
data class SduiTabContentContainerModel(
    val id: String,
    val icon: String,
    val path: String,
    val titleKey: String?,
    val analyticsIdentifier: String,
    val content: List<SduiNodeModel>,
    val requirements: SduiRequirementsModel?,
    val initialSelection: Boolean? = false
)
