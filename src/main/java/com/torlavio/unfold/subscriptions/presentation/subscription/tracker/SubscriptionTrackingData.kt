/*
 * Holds the mutable tracking context for the subscription flow: the selected section, landing
 * benefit, product area, extras, and a map from section id to SectionTrackingData. Every resolve
 * method looks up the selected section's entry in that map. So selectedSectionId must be set and
 * the map filled before they return section-specific values.
 */
package com.torlavio.unfold.subscriptions.presentation.subscription.tracker

import com.torlavio.unfold.storekit.MONTHLY_PLANS
import com.torlavio.unfold.storekit.PLUS_PLANS
import com.torlavio.unfold.storekit.PRO_PLANS
import com.torlavio.unfold.storekit.YEARLY_PLANS
import com.torlavio.unfold.tracker.CurrentBenefitId
import com.torlavio.unfold.tracker.LandingBenefitId
import com.torlavio.unfold.tracker.PlanPeriod
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.TrackableMetadata

import java.util.HashMap

data class SubscriptionTrackingData(
    var selectedSectionId: String? = null,
    var landingBenefitId: LandingBenefitId? = null,
    var productArea: ProductArea? = null,
    var extras: List<TrackableMetadata> = emptyList(),
    val sectionsTrackingData: HashMap<String, SectionTrackingData> = HashMap()
) {
    /**
     * Returns null unless the selected section's entry has a benefit id, which is then wrapped in
     * CurrentBenefitId.
     */
    fun resolveCurrentBenefitId(): CurrentBenefitId? {
        return sectionsTrackingData[selectedSectionId]?.currentBenefitId?.let { CurrentBenefitId(it) }
    }

    /**
     * Falls back to "plusyearly" when no section is selected, the section has no entry, or its
     * plan id is null.
     */
    fun resolvePlanId() = sectionsTrackingData[selectedSectionId]?.currentPlanId ?: "plusyearly"

    /**
     * Yearly plans are checked before monthly ones, and an id in neither set gives null.
     */
    fun resolvePlanPeriodFromSubscriptionId() = resolvePlanId().let { subscriptionId ->
        when (subscriptionId) {
            in YEARLY_PLANS -> PlanPeriod.Annual
            in MONTHLY_PLANS -> PlanPeriod.Monthly
            else -> null
        }
    }

    /**
     * Plus plans are checked before pro ones, and an id in neither gives null. Both mappings go
     * through resolvePlanId, so the fallback id applies here too.
     */
    fun resolveProductPageFromSubscriptionId() = resolvePlanId().let { subscriptionId ->
        when (subscriptionId) {
            in PLUS_PLANS -> ProductPage.UnfoldPlusPopUp
            in PRO_PLANS -> ProductPage.UnfoldForBrandsPopUp
            else -> null
        }
    }

}
