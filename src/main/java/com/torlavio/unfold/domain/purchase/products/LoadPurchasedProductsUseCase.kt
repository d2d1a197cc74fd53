/*
 * Hands over the ids of the packs bought on this device, as the purchase repository loads them.
 */
package com.torlavio.unfold.domain.purchase.products

import javax.inject.Inject

class LoadPurchasedProductsUseCase @Inject constructor(
    private val repository: PurchaseProductRepository
) {

    suspend fun execute(): Set<String> = repository.loadPurchasedProductIds()
}
