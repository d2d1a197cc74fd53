/*
 * Fetches the details of one subscription product by id and returns the repository's Result
 * unchanged, so callers handle success and error themselves.
 * GetAnnualSubscriptionDiscountPercentUseCase reads the monthly price from it.
 */
package com.torlavio.unfold.subscriptions.domain.interactors

import com.torlavio.unfold.subscriptions.domain.SubscriptionRepository
import com.torlavio.unfold.subscriptions.domain.entity.Result
import com.torlavio.unfold.subscriptions.domain.entity.SubscriptionProductDetail
import javax.inject.Inject

class GetSubscriptionProductDetailsUseCase @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository
) {

    suspend fun execute(productId: String): Result<SubscriptionProductDetail> {
        return subscriptionRepository.getSubscriptionProductDetails(productId)
    }
}
