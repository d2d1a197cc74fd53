/*
 * Resolves a deep-link code to a subscription id through DiscoveryProductRepository, passing its
 * nullable result straight back.
 */
package com.torlavio.unfold.discovery.domain.catalog.interactors

import com.torlavio.unfold.discovery.domain.product.DiscoveryProductRepository
import javax.inject.Inject

class FetchSubscriptionIdByDeepLinkUseCase @Inject constructor(
    private val discoveryRepository: DiscoveryProductRepository
) {

    suspend fun execute(deepLink: String): String? {
        return discoveryRepository.fetchSubscriptionIdByDeepLinkCode(deepLink)
    }
}
