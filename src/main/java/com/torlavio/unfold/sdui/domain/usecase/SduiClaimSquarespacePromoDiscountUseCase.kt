/*
 * Records that the current member claimed the promo discount by sending an analytics event and
 * then storing a preference flag. The flag is keyed by the member account id and the plan type of
 * the latest active subscription, the same pair that SduiHasClaimedSquarespacePromoDiscountUseCase
 * reads.
 */
package com.torlavio.unfold.sdui.domain.usecase

import com.torlavio.unfold.domain.preference.PreferenceRepository
import com.torlavio.unfold.sdui.domain.SduiEnvironmentRepository
import com.torlavio.unfold.sdui.util.planType
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.SquarespaceProductTracker
import javax.inject.Inject

internal class SduiClaimSquarespacePromoDiscountUseCase @Inject constructor(
    private val sduiEnvironmentRepository: SduiEnvironmentRepository,
    private val preferenceRepository: PreferenceRepository,
    private var squarespaceProductTracker: SquarespaceProductTracker,
    private val storeKit: StoreKit,
) {
    suspend operator fun invoke(analyticsIdentifier: String) {
        val accountId = sduiEnvironmentRepository.memberAccountId
        val plan = storeKit.latestActiveSubscription.planType()
        // The caller's analytics string is wrapped as a dynamic object identifier for the tracker.
        val identifier = ObjectIdentifier.Dynamic(analyticsIdentifier)
        // Tracking runs before the preference write, so an exception from the tracker leaves the
        // flag unset.
        squarespaceProductTracker.userClaimsSquarespaceDiscountCode(identifier)
        preferenceRepository.setUserRequestedSquarespacePromoDiscount(accountId, plan, true)
    }
}
