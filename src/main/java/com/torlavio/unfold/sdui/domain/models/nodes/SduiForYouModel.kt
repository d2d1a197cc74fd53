/*
 * The for-you node holds the shared node fields plus an SduiForYouData payload, and as a data
 * class it compares by value.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

data class SduiForYouModel(
    override val type: String,
    override val id: String,
    override val requirements: SduiRequirementsModel?,
    val data: SduiForYouData,
) : SduiNodeModel {
    companion object {
        const val TYPE = "for_you"
    }

    /**
     * For example, data.type "posts" prints as for_you: {type=posts}.
     */
    override fun toString() = "$TYPE: {type=${data.type}}"
}
