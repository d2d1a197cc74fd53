/*
 * Loads the declarative subscription data and sets each benefit's display order from an order map
 * that the same repository returns for each subscription. The result is null when the repository
 * has no data.
 */
package com.torlavio.unfold.subscriptions.domain.interactors

import com.torlavio.unfold.subscriptions.domain.DeclarativeSubscriptionRepository
import com.torlavio.unfold.subscriptions.domain.entity.DeclarativeSubscription
import javax.inject.Inject

class LoadDeclarativeSubscriptionUseCase @Inject constructor(
    private val declarativeSubscriptionRepository: DeclarativeSubscriptionRepository
) {

    suspend fun execute(): DeclarativeSubscription? {
        return declarativeSubscriptionRepository.loadDeclarativeSubscriptionData()?.apply {
            // If the subscriptions list is null, the loaded object is returned unchanged.
            subscriptions?.forEach { subscription ->
                val productOrdersMap = declarativeSubscriptionRepository.loadProductBenefitsOrderMap(subscription.id)
                // A benefit missing from the map gets order 0, and so does every benefit when the
                // map is null.
                subscription.benefits.forEach { benefit ->
                    benefit.order = productOrdersMap?.get(benefit.id) ?: 0
                }
            }
        }
    }
}
