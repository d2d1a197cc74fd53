/*
 * Reports whether the current member already claimed the promo discount for the plan of their
 * latest active subscription, reading the flag stored under the same account-and-plan key.
 */
package com.torlavio.unfold.sdui.domain.usecase

import com.torlavio.unfold.domain.preference.PreferenceRepository
import com.torlavio.unfold.sdui.domain.SduiEnvironmentRepository
import com.torlavio.unfold.sdui.util.planType
import com.torlavio.unfold.storekit.StoreKit
import javax.inject.Inject

internal class SduiHasClaimedSquarespacePromoDiscountUseCase @Inject constructor(
    private val sduiEnvironmentRepository: SduiEnvironmentRepository,
    private val preferenceRepository: PreferenceRepository,
    private val storeKit: StoreKit,
) {

    suspend operator fun invoke(): Boolean {
        val accountId = sduiEnvironmentRepository.memberAccountId
        // Account id and plan are read again on every call, so the answer follows the current
        // subscription.
        val plan = storeKit.latestActiveSubscription.planType()
        return preferenceRepository.hasUserRequestedSquarespacePromoDiscount(accountId, plan)
    }
}
