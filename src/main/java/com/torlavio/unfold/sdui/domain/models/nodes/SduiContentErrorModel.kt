/*
 * Models a content-error node whose fields all have defaults, so it can be built with no
 * arguments.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel
import unnamed.GeneralHelpers

data class SduiContentErrorModel(
    override val type: String = TYPE,
    override val id: String = GeneralHelpers.randomUuidString(),
    override val requirements: SduiRequirementsModel? = null,
) : SduiNodeModel {
    companion object {
        const val TYPE = "content_error"
    }
}
