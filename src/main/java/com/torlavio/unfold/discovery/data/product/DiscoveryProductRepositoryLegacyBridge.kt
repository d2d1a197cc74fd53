package com.torlavio.unfold.discovery.data.product

import com.torlavio.unfold.db.Products
import com.torlavio.unfold.discovery.domain.product.DiscoveryProductRepository
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.subscriptions.legacy.data.SubscriptionRepository
import javax.inject.Inject
import kotlinx.coroutines.withContext

/**
 * The discovery's products over the legacy store: a product is unlocked by adding its id to the
 * owned packs, where the editor and the template lists read what the user owns.
 */
class DiscoveryProductRepositoryLegacyBridge @Inject constructor(
    private val dispatchers: CoroutineDispatchers,
    private val subscriptionRepository: SubscriptionRepository
) : DiscoveryProductRepository {

    override suspend fun unlockProduct(productId: String) {
        withContext(dispatchers.io) {
            Products.addToOwned(setOf(productId))
        }
    }

    // The subscriptions' deep link codes are those stored with the legacy subscriptions.
    override suspend fun fetchSubscriptionIdByDeepLinkCode(code: String): String? =
        subscriptionRepository.loadByDeepLink(code)?.id
}
