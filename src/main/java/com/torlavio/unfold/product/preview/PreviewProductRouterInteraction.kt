/*
 * Defines the closed set of routing actions the product preview can emit. Each case is a
 * UserInteraction, and the cases that carry data hold the dialog settings, template state or
 * template info that the handler needs.
 */
package com.torlavio.unfold.product.preview

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.discovery.domain.catalog.state.PreviewProductTemplateState
import com.torlavio.unfold.discovery.domain.common.TemplateInfo

/**
 * Because the class is sealed, a when over these cases can be exhaustive, so a new case makes such
 * handlers stop compiling until they cover it.
 */
internal sealed class PreviewProductRouterInteraction : UserInteraction {
    class ClosePreview(val forceClose: Boolean = false) : PreviewProductRouterInteraction()

    data class NavigateToStoryScreen(val pageIndex: Int) : PreviewProductRouterInteraction()

    object NavigateToListScreen : PreviewProductRouterInteraction()

    data class StartComponent(
        val settings: PreviewProductDialogSettings
    ) : PreviewProductRouterInteraction()

    object UpdatePreviewComponent : PreviewProductRouterInteraction()

    data class TemplateFavoriteStateChanged(
        val template: PreviewProductTemplateState
    ) : PreviewProductRouterInteraction()

    data class DownloadProduct(
        val template: TemplateInfo
    ) : PreviewProductRouterInteraction()

    object UserHasFollowedUnfold : PreviewProductRouterInteraction()

    object StartBillingProcess : PreviewProductRouterInteraction()
}
