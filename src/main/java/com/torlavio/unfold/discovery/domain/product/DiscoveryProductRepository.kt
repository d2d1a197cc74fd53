package com.torlavio.unfold.discovery.domain.product

interface DiscoveryProductRepository {

    /**
     * Suspending call with no result; callers get no unlock status back.
     */
    suspend fun unlockProduct(productId: String)

    /** The id of the subscription that a deep link code names; null where none does. */
    suspend fun fetchSubscriptionIdByDeepLinkCode(code: String): String?
}
