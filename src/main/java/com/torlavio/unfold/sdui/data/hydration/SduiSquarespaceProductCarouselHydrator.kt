/*
 * Hydrates each product child of a product carousel node concurrently through the given callback,
 * and returns a copy holding only the children whose hydration gave a non-null result.
 */
package com.torlavio.unfold.sdui.data.hydration

import com.torlavio.unfold.sdui.domain.models.nodes.SduiNodeModel
import com.torlavio.unfold.sdui.domain.models.nodes.SduiSquarespaceProductCarouselModel
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

class SduiSquarespaceProductCarouselHydrator @Inject constructor() : SduiNodeHydrator {

    override fun canHandle(model: SduiNodeModel) = model is SduiSquarespaceProductCarouselModel

    override suspend fun hydrate(
        model: SduiNodeModel,
        hydrateChildren: SduiHydrateChildren
    ): SduiNodeModel? {
        if (model !is SduiSquarespaceProductCarouselModel) return null

        // coroutineScope returns only after every async child finishes, and cancels the others if
        // one throws.
        return coroutineScope {
            // awaitAll keeps the order of model.products, so surviving products stay in their
            // original order.
            val hydratedVideos = model.products
                .map { productNode -> async { hydrateChildren(productNode) } }
                .awaitAll()
                .filterNotNull()

            model.copy(products = hydratedVideos)
        }
    }
}
