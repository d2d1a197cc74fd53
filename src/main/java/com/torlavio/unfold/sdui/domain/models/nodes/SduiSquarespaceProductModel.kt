package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.sdui.domain.models.common.SduiMediaPreviewModel
import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

/**
 * The Squarespace product cards; the product state mapper handles each kind without an else
 * branch.
 */
sealed interface SduiSquarespaceProductModel : SduiNodeModel

/**
 * The square form of [SduiSquarespaceProductCardModel], for the product carousel.
 */
class SduiSquarespaceProductSquareCardModel(
    override val type: String,
    override val id: String,
    val preview: SduiMediaPreviewModel,
    val titleKey: String,
    val subtitleKey: String,
    val cta: SquarespaceActionModel,
    override val requirements: SduiRequirementsModel?
) : SduiSquarespaceProductModel {
    companion object {
        const val TYPE = "sqsp_product_square_card"
    }

    override fun toString(): String = "$TYPE: {title=$titleKey, subtitleKey=$subtitleKey, action=${cta.screen}}"
}

/**
 * A titled row of product cards, hydrated and mapped child by child.
 */
data class SduiSquarespaceProductCarouselModel(
    override val type: String,
    override val id: String,
    val titleKey: String,
    val products: List<SduiNodeModel>,
    override val requirements: SduiRequirementsModel?
) : SduiNodeModel {
    companion object {
        const val TYPE = "sqsp_product_carousel"
    }

    override fun toString(): String = "$TYPE: {title=$titleKey, products=${products.size}}"
}
