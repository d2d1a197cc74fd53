/*
 * Asks the repository whether the user can start a free trial of the given product.
 */
package com.torlavio.unfold.subscriptions.domain.interactors

import com.torlavio.unfold.subscriptions.domain.SubscriptionRepository
import com.torlavio.unfold.subscriptions.domain.entity.Result

import javax.inject.Inject

class CheckUserFreeTrialEligibilityUseCase @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
) {

    suspend fun execute(productId: String): Boolean {
        // A success passes its Boolean through, while any repository error counts as not eligible.
        return when (val result = subscriptionRepository.checkUserFreeTrialEligibility(productId)) {
            is Result.Success -> result.data
            is Result.Error -> false
        }
    }
}
