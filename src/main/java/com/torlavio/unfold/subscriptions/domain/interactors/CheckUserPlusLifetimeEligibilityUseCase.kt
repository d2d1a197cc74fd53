/*
 * Returns whether a user may get the lifetime Plus offer, which is true only when the feature flag
 * allows it and the user is not paid.
 */
package com.torlavio.unfold.subscriptions.domain.interactors

import com.torlavio.unfold.config.FeatureConfigProvider

import javax.inject.Inject

class CheckUserPlusLifetimeEligibilityUseCase @Inject constructor(
    private val featureConfig: FeatureConfigProvider,
    private val checkUserSubscription: CheckUserSubscriptionUseCase
) {

    suspend fun execute() = when {

        // The flag is checked first, so isPaid is not called while the flag is off.
        featureConfig.isGrowthIsUserPlusLifetimeSubscriptionEligible.not() -> false
        else -> checkUserSubscription.isPaid().not()
    }
}
