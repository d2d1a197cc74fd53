/*
 * Lists the user interactions the product preview router accepts; because the class is sealed, a
 * when over it can cover every case without an else branch.
 */
package com.torlavio.unfold.product.preview

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.mellevik.templatedatakit.models.TemplateModel

sealed class ProductPreviewRouterInteraction : UserInteraction {
    data object ListModeResumed : ProductPreviewRouterInteraction()
    data object StoryModeResumed : ProductPreviewRouterInteraction()
    data object UpdatePreviewComponent : ProductPreviewRouterInteraction()
    data class NavigateToStoryScreen(val pageIndex: Int) : ProductPreviewRouterInteraction()
    /**
     * selectedIndex here and DownloadProduct's template both default to null, so either can be
     * sent without an argument.
     */
    data class StartBillingProcess(val selectedIndex: Int? = null) : ProductPreviewRouterInteraction()
    data class OnPageChanged(val pageIndex: Int) : ProductPreviewRouterInteraction()
    data class DownloadProduct(val template: TemplateModel? = null) : ProductPreviewRouterInteraction()
    data class TemplateFavoriteStateChanged(val template: ProductPreviewTemplateState) : ProductPreviewRouterInteraction()
    data object UserHasFollowedUnfold : ProductPreviewRouterInteraction()
    data object DownloadAnimationFinished : ProductPreviewRouterInteraction()
    /**
     * A plain class rather than a data class: two ClosePreview instances with the same forceClose
     * are not equal, and neither gets a generated copy or toString.
     */
    class ClosePreview(val forceClose: Boolean = false) : ProductPreviewRouterInteraction()
}
