/*
 * View commands for the preview router. They cover errors, a downloaded template with its page,
 * closing, billing for a product id, story or list navigation, and a collection-not-found dialog.
 */
package com.torlavio.unfold.product.preview

import com.torlavio.unfold.architecture.ViewCommand
import com.mellevik.templatedatakit.models.TemplateModel

sealed class ProductPreviewRouterCommand : ViewCommand {
    data object ShowError : ProductPreviewRouterCommand()

    data class HandleDownloadedTemplate(val template: TemplateModel, val pageIndex: Int) : ProductPreviewRouterCommand()

    /**
     * This is a plain class, not a data class, so two instances are never equal even when they
     * hold the same flag.
     */
    class ClosePreviewComponent(val forceClose: Boolean = false) : ProductPreviewRouterCommand()

    data class OpenBillingComponent(val productId: String) : ProductPreviewRouterCommand()

    data object NavigateToStoryScreen : ProductPreviewRouterCommand()

    data object NavigateToListScreen : ProductPreviewRouterCommand()

    data object ShowCollectionNotFoundDialog : ProductPreviewRouterCommand()
}
