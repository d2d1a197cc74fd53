/*
 * Describes a restore node with no payload beyond type, id and requirements.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

/**
 * This is a plain class, not a data class, so two instances with the same values are still
 * unequal.
 */
class SduiRestoreModel(
    override val type: String,
    override val id: String,
    override val requirements: SduiRequirementsModel?
) : SduiNodeModel {
    override fun toString(): String = "$TYPE"
    companion object {
        const val TYPE = "restore"
    }
}
