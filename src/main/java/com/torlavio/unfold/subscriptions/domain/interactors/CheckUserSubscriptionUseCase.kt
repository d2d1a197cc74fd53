/*
 * Answers questions about the user's subscription tier by reading one flag from the status that
 * the repository returns.
 */
package com.torlavio.unfold.subscriptions.domain.interactors

import com.torlavio.unfold.subscriptions.domain.SubscriptionRepository
import javax.inject.Inject

class CheckUserSubscriptionUseCase @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
) {
    /**
     * Each check asks the repository again, so two checks in a row make two separate calls.
     */
    suspend fun isPaid(): Boolean = subscriptionRepository.getUserSubscriptionStatus().isPaid
    suspend fun isPlus(): Boolean = subscriptionRepository.getUserSubscriptionStatus().isPlus
    suspend fun isPro(): Boolean = subscriptionRepository.getUserSubscriptionStatus().isPro
}
