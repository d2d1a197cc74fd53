/*
 * Server-driven UI node of type "start_from_scratch" that carries the format data; its toString
 * shows only the format ids and the requirements.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

class SduiStartFromScratchModel(
    override val type: String,
    override val id: String,
    override val requirements: SduiRequirementsModel?,
    val data: SduiStartFromScratchData
) : SduiNodeModel {
    override fun toString(): String {
        // Lists ids only, keeping the log string short.
        val optionsString = data.formats.map { it.id }
        return "start_from_scratch: {options=${optionsString}, " +
            "requirements=$requirements}"
    }

    companion object {
        const val TYPE = "start_from_scratch"
    }
}
