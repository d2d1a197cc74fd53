/*
 * Groups a title key with the left and right actions.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

data class SduiRecentProjectsModelData(
    val titleKey: String,
    val leftAction: SduiRecentProjectsModelAction,
    val rightAction: SduiRecentProjectsModelAction
)
