package com.torlavio.unfold.domain.purchase.products

/**
 * The ids of the products (packs) bought on this device.
 */
interface PurchaseProductRepository {
    suspend fun loadPurchasedProductIds(): Set<String>
}
