/*
 * View commands from the template picker page: one asks to create a page from a product's template
 * at an index and aspect ratio, the other asks to show an up-sell dialog for a collection.
 */
package com.torlavio.unfold.uicomponent.templatepicker.page

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductComponentState

sealed class TemplatePickerPageCommand : ViewCommand {

    data class CreatePageWithTemplate(
        val productId: String,
        val templateIndex: Int,
        val aspectRatio: String,
    ) : TemplatePickerPageCommand()

    data class ShowCollectionUpSellDialog(
        val collection: PreviewProductComponentState
    ) : TemplatePickerPageCommand()
}
