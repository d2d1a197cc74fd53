/*
 * Holds the favorite templates to show and the aspect ratio to render them with.
 */
package com.torlavio.unfold.uicomponent.templatepicker.favorite

import com.torlavio.unfold.product.state.ProductPreviewTemplateState

data class TemplatePickerFavoriteState(
    val templates: List<ProductPreviewTemplateState>,
    val aspectRatio: String
)
