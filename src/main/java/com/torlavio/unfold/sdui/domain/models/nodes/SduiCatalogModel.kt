/*
 * Models a catalog node that wraps a single product data value alongside the shared node fields.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

data class SduiCatalogModel(
    override val type: String,
    override val id: String,
    override val requirements: SduiRequirementsModel?,
    val data: SduiProductData
) : SduiNodeModel {
    companion object {
        const val TYPE = "catalog"
    }

    /**
     * The debug text shows only the data id and the requirements, which print as null when absent.
     */
    override fun toString(): String =
        "catalog: {collection='${data.id}', requirements=$requirements}"

}
