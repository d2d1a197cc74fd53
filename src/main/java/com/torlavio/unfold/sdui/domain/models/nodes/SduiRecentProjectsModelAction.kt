/*
 * Pairs a label key with a navigation path for one action.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

data class SduiRecentProjectsModelAction(
    val labelKey: String,
    val path: String
)
