/*
 * Holds an action's id, analytics identifier and screen string.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

data class SquarespaceActionModel(
    val id: String,
    val analyticsIdentifier: String,
    val screen: String
)
