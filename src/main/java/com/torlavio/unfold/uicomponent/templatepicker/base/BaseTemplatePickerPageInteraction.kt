/*
 * Sealed set of user interactions for a template picker page, so a `when` over them can cover
 * every case: selection, favorite change and result receipt.
 */
package com.torlavio.unfold.uicomponent.templatepicker.base

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.product.state.ProductPreviewTemplateState

sealed class BaseTemplatePickerPageInteraction : UserInteraction {
    data class OnTemplateSelected(val templateId: String) : BaseTemplatePickerPageInteraction()
    /**
     * Carries the whole template state, not just its id.
     */
    data class TemplateFavoriteStateChanged(val template: ProductPreviewTemplateState) : BaseTemplatePickerPageInteraction()
    data class OnTemplateResultReceived(val templateId: String) : BaseTemplatePickerPageInteraction()

}
