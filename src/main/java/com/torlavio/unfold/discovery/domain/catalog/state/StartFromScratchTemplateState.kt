/*
 * One start-from-scratch template with locked and new flags; equality and hash use all three
 * properties, so flipping either flag gives a different state.
 */
package com.torlavio.unfold.discovery.domain.catalog.state

import com.torlavio.unfold.discovery.domain.common.StartFromScratchTemplateInfo

data class StartFromScratchTemplateState(
    val templateInfo: StartFromScratchTemplateInfo,
    val isLocked: Boolean,
    val isNew: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StartFromScratchTemplateState) return false

        if (templateInfo != other.templateInfo) return false
        if (isLocked != other.isLocked) return false
        if (isNew != other.isNew) return false

        return true
    }

    override fun hashCode(): Int {
        var result = templateInfo.hashCode()
        result = 31 * result + isLocked.hashCode()
        // Multiplying by 31 before each add makes the result depend on field order.
        result = 31 * result + isNew.hashCode()
        return result
    }
}
