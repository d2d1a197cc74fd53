package com.torlavio.unfold.domain.purchase.products

import javax.inject.Inject

/** The product ids the user owns, for the checks that unlock a template or pack. */
class LoadPurchasedProductsUseCase @Inject constructor(
    private val repository: PurchaseProductRepository
) {
    suspend fun execute(): Set<String> = repository.loadPurchasedProductIds()
}
