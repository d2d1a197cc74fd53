/*
 * Payload for the membership node: its list of items, kept in the order given.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

data class SduiMembershipInnerModel(
    val items: List<SduiMembershipItem>
)
