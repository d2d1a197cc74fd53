/*
 * Records that the current member claimed the Squarespace promo discount. It first logs the claim
 * with the tracker under the given analytics identifier. It then stores a true flag keyed by the
 * account id and the plan type of the latest active subscription.
 */
package com.torlavio.unfold.sdui.domain

import com.torlavio.unfold.domain.preference.PreferenceRepository
import com.torlavio.unfold.sdui.util.planType
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.SquarespaceProductTracker
import javax.inject.Inject

class SduiClaimSquarespacePromoDiscountUseCase @Inject constructor(
    private val sduiEnvironmentRepository: SduiEnvironmentRepository,
    private val preferenceRepository: PreferenceRepository,
    private var squarespaceProductTracker: SquarespaceProductTracker,
    private val storeKit: StoreKit
) {

    suspend operator fun invoke(analyticsIdentifier: String) {
        val accountId = sduiEnvironmentRepository.memberAccountId
        val planType = storeKit.latestActiveSubscription.planType
        squarespaceProductTracker.userClaimsSquarespaceDiscountCode(ObjectIdentifier.Dynamic(analyticsIdentifier))
        // Keyed the same way SduiHasClaimedSquarespacePromoDiscountUseCase reads it back.
        preferenceRepository.setUserRequestedSquarespacePromoDiscount(accountId, planType, true)
    }

}
