/*
 * Commands sent to the preview router view: switch screens, show an error, open billing, close the
 * preview or hand back a downloaded template.
 */
package com.torlavio.unfold.product.preview

import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.discovery.domain.common.TemplateInfo

sealed class PreviewProductRouterCommand : ViewCommand {
    object NavigateToListScreen : PreviewProductRouterCommand()
    object NavigateToDetailScreen : PreviewProductRouterCommand()
    object NavigateToStoryScreen : PreviewProductRouterCommand()
    object ShowError : PreviewProductRouterCommand()
    data class OpenBillingComponent(val productId: String) : PreviewProductRouterCommand()
    /**
     * A plain class, so two instances never compare equal.
     */
    class ClosePreviewComponent(val forceClose: Boolean = false) : PreviewProductRouterCommand()
    data class HandleDownloadedTemplate(val template: TemplateInfo) : PreviewProductRouterCommand()
}
