/*
 * Declares suspending product operations: loading, saving and counting products, finding them by
 * id, deep link or secret code, unlocking collections and checking download state.
 */
package com.torlavio.unfold.data.product

import com.torlavio.unfold.models.Product

interface ProductRepository {
    suspend fun loadById(id: String): Product?
    suspend fun save(product: Product?): Unit?
    suspend fun count(): Int
    /**
     * Takes a whole Product, while isProductDownloaded below takes only its id.
     */
    suspend fun isDownloaded(item: Product): Boolean
    suspend fun unlockCollection(item: Product)
    suspend fun unlockCollectionIfSubscriptionIsValid(item: Product)
    suspend fun searchProductByDeepLink(deepLink: String): Product?
    suspend fun searchProductBySecretCode(secretCode: String): Product?
    suspend fun updateVersion(productId: String, version: Int)
    suspend fun isProductDownloaded(productId: String): Boolean
    suspend fun areProductAssetsFullyDownloaded(productId: String): Boolean
}
