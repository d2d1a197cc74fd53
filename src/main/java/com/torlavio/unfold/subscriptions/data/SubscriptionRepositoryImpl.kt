/*
 * Turns StoreKit lookups into the domain's Result values for the subscription repository. The
 * three query methods each call StoreKit once, mapping Success to Result.Success and Failure to
 * Result.Error with the same throwable. The status method instead reads StoreKit's latest active
 * subscription directly and converts it.
 */
package com.torlavio.unfold.subscriptions.data

import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.StoreKitResult
import com.torlavio.unfold.subscriptions.domain.SubscriptionRepository
import com.torlavio.unfold.subscriptions.domain.entity.Result
import com.torlavio.unfold.subscriptions.domain.entity.SubscriptionProductDetail
import com.torlavio.unfold.subscriptions.domain.entity.UserSubscriptionStatus

import javax.inject.Inject

internal class SubscriptionRepositoryImpl @Inject constructor(
    private val storeKit: StoreKit,
) : SubscriptionRepository {

    /**
     * Eligibility comes from the product details alone: a non-null trialPeriod gives true and null
     * gives false, while a failed lookup gives Error rather than false.
     */
    override suspend fun checkUserFreeTrialEligibility(productId: String): Result<Boolean> {
        return when (val result = storeKit.getProductDetails(productId)) {
            is StoreKitResult.Success -> Result.Success(result.data.trialPeriod != null)
            is StoreKitResult.Failure -> Result.Error(result.throwable)
        }
    }

    override suspend fun getSubscriptionProductDetails(productId: String): Result<SubscriptionProductDetail> {
        return when (val result = storeKit.getProductDetails(productId)) {
            is StoreKitResult.Success -> Result.Success(result.data.toSubscriptionProductDetail())
            is StoreKitResult.Failure -> Result.Error(result.throwable)
        }
    }

    /**
     * The owned-pack ids are passed through unchanged, so an empty set means the lookup succeeded
     * but found nothing.
     */
    override suspend fun getUserOwnedPacks(): Result<Set<String>> {
        return when (val result = storeKit.getUserProducts()) {
            is StoreKitResult.Success -> Result.Success(result.data)
            is StoreKitResult.Failure -> Result.Error(result.throwable)
        }
    }

    /**
     * There is no Result wrapper here and so no failure branch; whatever latestActiveSubscription
     * holds is converted as it is.
     */
    override suspend fun getUserSubscriptionStatus(): UserSubscriptionStatus {
        return storeKit
            .latestActiveSubscription
            .toUserPurchasedSubscription()
    }

}
