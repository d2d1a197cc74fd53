package com.torlavio.unfold.sdui.data.usecases

import com.torlavio.unfold.product.state.ProductPreviewTemplateState
import com.torlavio.unfold.templatedatakit.extensions.inferCollectionId
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import javax.inject.Inject

/**
 * Tracks a favorite toggle of an SDUI template. The state is the one from before the toggle, so a
 * template that was a favorite is tracked as removed.
 */
class TrackFavoriteChangeUseCase @Inject constructor(
    private val discoveryTracker: DiscoveryTemplateTracker
) {

    operator fun invoke(
        state: ProductPreviewTemplateState,
        productPage: ProductPage = ProductPage.Templates
    ) {
        val action = if (state.isFavorite) {
            ObjectIdentifier.FavoritesIdentifier.Remove
        } else {
            ObjectIdentifier.FavoritesIdentifier.Add
        }
        discoveryTracker.userFavoriteTemplate(
            action,
            state.template.templateId,
            state.template.inferCollectionId,
            ProductArea.Templates,
            productPage
        )
    }
}
