package com.torlavio.unfold.subscriptions.domain.interactors

import com.torlavio.unfold.subscriptions.domain.DeclarativeSubscriptionRepository

import javax.inject.Inject

import kotlinx.coroutines.delay

/**
 * This use case checks if the Plus plan is available to the user
 * by checking if the `plus` product is available in the declarative subscriptions
 */
class CheckPlusPlanAvailableUseCase @Inject constructor(
    private val declarativeSubscriptionRepository: DeclarativeSubscriptionRepository,
) {

    companion object {
        private const val PLUS_PRODUCT_ID = "plus"
    }

    suspend fun execute(): Boolean {
        // Polls every 100 ms until the update check ends, so the list below is current; no
        // timeout, only cancellation stops the wait.
        while (declarativeSubscriptionRepository.isCheckingUpdates()) {
            delay(100)
        }
        val availableProducts = declarativeSubscriptionRepository.loadAvailableProducts()
        return availableProducts.contains(PLUS_PRODUCT_ID)
    }
}
