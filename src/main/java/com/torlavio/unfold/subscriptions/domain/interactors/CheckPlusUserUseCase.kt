/*
 * Reports whether the user has Plus by reading the repository's current subscription status and
 * returning its isPlus flag.
 */
package com.torlavio.unfold.subscriptions.domain.interactors

import com.torlavio.unfold.subscriptions.domain.SubscriptionRepository
import javax.inject.Inject

class CheckPlusUserUseCase @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
) {
    suspend fun execute(): Boolean = subscriptionRepository.getUserSubscriptionStatus().isPlus
}
