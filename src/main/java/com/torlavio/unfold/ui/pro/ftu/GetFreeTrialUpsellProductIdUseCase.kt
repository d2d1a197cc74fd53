package com.torlavio.unfold.ui.pro.ftu

import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.domain.preference.PreferenceRepository
import com.torlavio.unfold.subscriptions.domain.interactors.CheckUserFreeTrialEligibilityUseCase
import com.torlavio.unfold.subscriptions.domain.interactors.ParseRemoteConfigProductIdUseCase
import javax.inject.Inject

/**
 * The product that the free trial upsell offers: the one the remote config names, while that
 * upsell is on and the user may still start a trial of it; null otherwise.
 */
class GetFreeTrialUpsellProductIdUseCase @Inject constructor(
    private val preferenceRepository: PreferenceRepository,
    private val parseRemoteConfigProductIdUseCase: ParseRemoteConfigProductIdUseCase,
    private val checkUserFreeTrialEligibilityUseCase: CheckUserFreeTrialEligibilityUseCase,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
) {

    suspend operator fun invoke(): String? {
        if (!remoteFeatureConfigProvider.isUnfoldSubscriptionsFreeTrialUpsellEnabled()) return null
        val productId = parseRemoteConfigProductIdUseCase.execute(
            remoteFeatureConfigProvider.getUnfoldSubscriptionsFreeTrialUpsellSku()
        )
        return productId.takeIf { checkUserFreeTrialEligibilityUseCase.execute(it) }
    }
}
