/*
 * Reports whether the current member has already claimed the Squarespace promo discount. It reads
 * the stored flag for their account id and the plan type of their latest active subscription.
 */
package com.torlavio.unfold.sdui.domain

import com.torlavio.unfold.domain.preference.PreferenceRepository
import com.torlavio.unfold.sdui.util.planType
import com.torlavio.unfold.storekit.StoreKit
import javax.inject.Inject

class SduiHasClaimedSquarespacePromoDiscountUseCase @Inject constructor(
    private val sduiEnvironmentRepository: SduiEnvironmentRepository,
    private val preferenceRepository: PreferenceRepository,
    private val storeKit: StoreKit
) {

    suspend operator fun invoke(): Boolean {
        val accountId = sduiEnvironmentRepository.memberAccountId
        val planType = storeKit.latestActiveSubscription.planType
        // Pairs with the claim use case, which writes this flag as true under the same key.
        return preferenceRepository.hasUserRequestedSquarespacePromoDiscount(accountId, planType)
    }

}
