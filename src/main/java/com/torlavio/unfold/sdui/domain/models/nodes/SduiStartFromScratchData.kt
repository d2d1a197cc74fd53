package com.torlavio.unfold.sdui.domain.models.nodes

/**
 * The formats a start-from-scratch node offers, in the order the server lists them.
 */
data class SduiStartFromScratchData(
    val formats: List<SduiStartFromScratchFormat>,
)
