package com.torlavio.unfold.product.state

import com.mellevik.templatedatakit.models.TemplateModel

import java.io.Serializable

/**
 * Product template preview state
 */
data class ProductPreviewTemplateState(
    val template: TemplateModel,
    val isLocked: Boolean,
    val lockedReason: ProductPreviewTemplateLockedReason?,
    val isFavorite: Boolean,
    val isSoundOn: Boolean,
    val showDebugInfo: Boolean = false,
) : Serializable
