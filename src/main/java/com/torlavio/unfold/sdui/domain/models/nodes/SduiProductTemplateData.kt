/*
 * Describes one product template and converts it into the TemplateInfo model, taking the
 * template's index from its own id.
 */
package com.torlavio.unfold.sdui.domain.models.nodes

import com.torlavio.unfold.discovery.domain.common.Badge
import com.torlavio.unfold.discovery.domain.common.TemplateInfo
import com.torlavio.unfold.domain.models.ProductType
import com.torlavio.unfold.sdui.domain.models.common.SduiMediaPreviewModel
import com.torlavio.unfold.sdui.domain.models.common.SduiRequirementsModel

data class SduiProductTemplateData(
    val id: String,
    val tags: List<Badge>?,
    val productType: ProductType,
    val aspectRatio: String,
    val preview: SduiMediaPreviewModel,
    val thumbnail: SduiMediaPreviewModel,
    val countOfFrames: Int,
    val requirements: SduiRequirementsModel?,
) {
    /**
     * Removes each occurrence of "productId_" from id and parses what is left as an Int. For
     * example, productId "p7" with id "p7_3" gives index 3. If what is left is not numeric, toInt
     * throws NumberFormatException. Title, mediaRange and durationInSeconds are always set to
     * null.
     */
    fun asTemplateInfo(productId: String): TemplateInfo {
        return TemplateInfo(
            productId = productId,
            templateIndex = id.replace("${productId}_", "").toInt(),
            aspectRatio = aspectRatio,
            countOfFrames = countOfFrames,
            productType = productType,
            preview = preview.legacyPreview(),
            thumbnail = thumbnail.legacyPreview(),
            title = null,
            mediaRange = null,
            durationInSeconds = null,
        )
    }
}
