/*
 * Sealed UserInteraction hierarchy of the events the story preview reacts to: a start event
 * carrying dialog settings and product state, button taps with no data, and page events that carry
 * a page index.
 */
package com.torlavio.unfold.product.preview.story

import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.product.preview.ProductPreviewDialogSettings
import com.torlavio.unfold.product.state.ProductPreviewState
import com.mellevik.templatedatakit.models.TemplateModel

sealed class ProductPreviewStoryInteraction : UserInteraction {
    data class StartComponent(
        val settings: ProductPreviewDialogSettings,
        val productState: ProductPreviewState
    ) : ProductPreviewStoryInteraction()
    object OnToggleFavoritesClicked : ProductPreviewStoryInteraction()
    object OnDownloadCollectionClicked : ProductPreviewStoryInteraction()
    object UseTemplatePageClicked : ProductPreviewStoryInteraction()
    object OnToggleSoundButtonClicked : ProductPreviewStoryInteraction()
    data class OnPageChanged(val pageIndex: Int) : ProductPreviewStoryInteraction()
    /**
     * Pairs the downloaded template with the page index it was downloaded for.
     */
    data class OnTemplatedDownloaded(val template: TemplateModel, val pageIndex: Int) : ProductPreviewStoryInteraction()
}
