package com.torlavio.unfold.subscriptions.domain.interactors

import com.torlavio.unfold.subscriptions.domain.InAppProductsProvider
import javax.inject.Inject

/**
 * Use case for verifying whether a pack is purchasable: the pack product id
 * is purchasable if it is contained in the in-app products of [InAppProductsProvider].
 */
class IsPackPurchasableUseCase @Inject constructor(
    private val availableProducts: InAppProductsProvider,
    // Removes the "_post" product ID suffix in order to verify availability.
    private val resolveProductId: ResolveProductQueryIdUseCase
) {

    suspend fun execute(packId: String): Boolean {
        // Ids are compared after suffix removal, so "pack_post" counts as purchasable whenever
        // "pack" is listed.
        return availableProducts.getInAppProducts().contains(resolveProductId.execute(productId = packId))
    }
}
