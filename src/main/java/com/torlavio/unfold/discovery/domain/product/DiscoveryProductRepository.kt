package com.torlavio.unfold.discovery.domain.product

interface DiscoveryProductRepository {

    /**
     * Suspending call with no result; callers get no unlock status back.
     */
    suspend fun unlockProduct(productId: String)
}
