/*
 * Payload for the for-you node; its type is a raw string, not an SduiForYouType.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

data class SduiForYouData(
    val type: String,
)
