/*
 * Holds a For You node's display state: its layout type, a group whose title names the section,
 * the preview templates to show and whether they were just shuffled. The view renders it and
 * converts it to a ProductPreviewState for click events.
 */
package com.torlavio.unfold.sdui.presentation.nodes.for_you

import com.torlavio.unfold.product.state.ProductPreviewState
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.sdui.domain.models.nodes.SduiForYouType
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeState
import com.mellevik.templatedatakit.models.GroupWithTemplatesModel

data class SduiForYouState(
    override val id: String,
    val type: SduiForYouType,
    val product: GroupWithTemplatesModel,
    val templates: List<ProductPreviewTemplateState>,
    val wasShuffled: Boolean = false
) : SduiNodeState {

    override fun dropNode(nodeId: String): SduiNodeState {
        return super.dropNode(nodeId)
    }

    override fun findNode(nodeId: String): SduiNodeState? {
        return super.findNode(nodeId)
    }

    /**
     * Packs the group title (an empty string when it is null) with the templates; the second field
     * is always passed as null here.
     */
    fun toUiComponentState(): ProductPreviewState {
        return ProductPreviewState(
            product.group.title.orEmpty(),
            null,
            templates
        )
    }
}
