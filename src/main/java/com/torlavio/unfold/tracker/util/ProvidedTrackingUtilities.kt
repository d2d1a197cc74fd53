/*
 * Declares only signatures, so each implementation decides how a value is found. The getters that
 * read the current activity may return null. The mappings from a subscription product id always
 * return a value.
 */
package com.torlavio.unfold.tracker.util

import com.torlavio.unfold.tracker.CurrentBenefitId
import com.torlavio.unfold.tracker.LandingBenefitId
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.PlanPeriod
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductName
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.TrackableMetadata

/**
 * What the purchase trackers read about the screen in front of the user and the plan bought.
 */
interface ProvidedTrackingUtilities {

    /**
     * A null result means there is no benefit id to report, and callers must handle it.
     */
    fun extractCurrentBenefitIdForActivity(): CurrentBenefitId?

    fun extractExtraMetadataForActivity(): List<TrackableMetadata>

    fun extractLandingBenefitIdForActivity(): LandingBenefitId?

    fun extractObjectIdentifierFromSubscription(productId: String): ObjectIdentifier

    fun extractPlanPeriodFromSubscriptionId(productId: String): PlanPeriod

    fun extractProductNameFromSubscriptionId(productId: String): ProductName

    /**
     * Area and page are nullable independently, so a caller may get one without the other.
     */
    fun extractTrackPurchaseAreaForActivity(): ProductArea?

    fun extractTrackPurchasePageForActivity(): ProductPage?
}
