/*
 * Pairs start-from-scratch info with its ordered template states; unlike the preview states it is
 * not Serializable, and equality covers both properties.
 */
package com.torlavio.unfold.discovery.domain.catalog.state

import com.torlavio.unfold.discovery.domain.common.StartFromScratchInfo

data class StartFromScratchComponentState(
    val startFromScratchInfo: StartFromScratchInfo,
    val templates: List<StartFromScratchTemplateState>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartFromScratchComponentState) return false

        if (startFromScratchInfo != other.startFromScratchInfo) return false
        // Compares the lists element by element in order, using
        // StartFromScratchTemplateState.equals.
        if (templates != other.templates) return false

        return true
    }

    override fun hashCode(): Int {
        var result = startFromScratchInfo.hashCode()
        result = 31 * result + templates.hashCode()
        return result
    }
}
