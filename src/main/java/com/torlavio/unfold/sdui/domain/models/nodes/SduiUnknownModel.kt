package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

import unnamed.GeneralHelpers.randomUuidString

/**
 * Equality and hashing use only type, because id is not a constructor property.
 */
data class SduiUnknownModel(
    override val type: String
) : SduiNodeModel {
    // A fresh id is produced on every read.
    override val id: String
        get() = randomUuidString()
    override val requirements: SduiRequirementsModel?
        get() = null
}
