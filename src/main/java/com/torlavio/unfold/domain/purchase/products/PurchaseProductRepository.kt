package com.torlavio.unfold.domain.purchase.products

/** The ids of the products (packs) the user has bought, as the store's purchases recorded them. */
interface PurchaseProductRepository {
    suspend fun loadPurchasedProductIds(): Set<String>
}
