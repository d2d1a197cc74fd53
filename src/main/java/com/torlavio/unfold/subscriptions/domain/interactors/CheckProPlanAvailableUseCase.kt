package com.torlavio.unfold.subscriptions.domain.interactors

import com.torlavio.unfold.subscriptions.domain.DeclarativeSubscriptionRepository

import javax.inject.Inject

/**
 * This use case checks if the Pro plan is available to the user
 * by checking if the `pro` product is available in the declarative subscriptions
 */
class CheckProPlanAvailableUseCase @Inject constructor(
    private val declarativeSubscriptionRepository: DeclarativeSubscriptionRepository,
) {

    companion object {
        private const val PRO_PRODUCT_ID = "pro"
    }

    /**
     * Unlike the Plus check, this does not wait for an update check in progress, so it may read a
     * list not yet refreshed.
     */
    suspend fun execute(): Boolean {
        val availableProducts = declarativeSubscriptionRepository.loadAvailableProducts()
        return availableProducts.contains(PRO_PRODUCT_ID)
    }
}
