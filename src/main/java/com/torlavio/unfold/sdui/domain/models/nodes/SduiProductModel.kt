/*
 * A product node that pairs SduiProductData with the common node fields and logs the product id as
 * the collection.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

internal data class SduiProductModel(
    override val type: String,
    override val id: String,
    override val requirements: SduiRequirementsModel?,
    val data: SduiProductData,
) : SduiNodeModel {
    override fun toString(): String {
        return "$TYPE: " +
            "{collection='${data.id}', requirements=$requirements}"
    }

    companion object {
        /**
         * The same constant names this class in the factory's registration.
         */
        const val TYPE = "product"
    }
}
