/*
 * Groups a product's templates under its title and optional group id.
 */
package com.torlavio.unfold.product.state

import com.torlavio.unfold.templatedatakit.extensions.inferCollectionId

/**
 * Product template preview state
 */
data class ProductPreviewState(
    val title: String,
    val groupId: String?,
    val templates: List<ProductPreviewTemplateState>,
) {
    /**
     * An empty list gives false. The result is true once any template's inferred collection id
     * differs from the first template's, so ids A, A, B give true.
     */
    val mixedGroup: Boolean
        get() {
            val firstGroupId = templates.firstOrNull()?.template?.inferCollectionId
            return templates
                .takeIf{ it.isNotEmpty() }
                ?.any { template ->
                    template.template.inferCollectionId != firstGroupId
                } ?: false
        }
}
