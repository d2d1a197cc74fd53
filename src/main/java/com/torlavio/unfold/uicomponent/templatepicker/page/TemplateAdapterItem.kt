package com.torlavio.unfold.uicomponent.templatepicker.page

import com.torlavio.unfold.product.state.ProductPreviewTemplateState

/**
 * The rows of a template picker page: a template card, the title over the next collection, or the
 * empty cell that evens out a collection with an odd number of templates.
 */
sealed class TemplateAdapterItem {

    data class Template(val templateState: ProductPreviewTemplateState) : TemplateAdapterItem()

    data class HeaderSeparator(val headerTitle: String) : TemplateAdapterItem()

    data object EmptyTemplateSpace : TemplateAdapterItem()
}
