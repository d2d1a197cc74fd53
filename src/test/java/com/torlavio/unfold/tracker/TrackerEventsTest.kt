/*
 * Checks the events that the tracker implementations build, collecting each TrackableEvent through
 * the lambda passed to the implementation instead of sending it. The tests cover metadata order
 * and the dropping of null fields, an interaction without a name, and the property map of a
 * planner event.
 */
package com.torlavio.unfold.tracker

import com.torlavio.unfold.tracker.internal.implementation.UnfoldCheckoutTracker
import com.torlavio.unfold.tracker.internal.implementation.UnfoldPlannerTracker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TrackerEventsTest {

    private val events = mutableListOf<TrackableEvent>()

    @Test
    fun purchaseEventKeepsPlanPeriodFirstAndDropsMissingFields() {
        // productName and currentBenefitId are null and are expected to be dropped, leaving
        // plan_period first, then the design object id and the landing benefit id.
        UnfoldCheckoutTracker { events += it }.systemRecordsPurchase(
            productArea = ProductArea.Store,
            productPage = ProductPage.BiositeHome,
            planPeriod = PlanPeriod.Annual,
            productName = null,
            designObjectId = DesignObjectId("font-1"),
            currentBenefitId = null,
            landingBenefitId = LandingBenefitId("benefit")
        )

        val event = events.single()
        assertEquals("unfold_system_complete_purchase", event.name?.value)
        assertEquals(Actor.System, event.actor)
        assertEquals(
            listOf("plan_period" to "annual", "design_object_id" to "font-1", "landing_benefit_id" to "benefit"),
            event.metadata.map { it.key to it.value }
        )
    }

    @Test
    fun restorePurchaseIsAnInteractionWithoutName() {
        UnfoldCheckoutTracker { events += it }
            .userClickedOnRestorePurchase(ProductArea.Store, ProductPage.BiositeHome, ProductName.Pro)

        val event = events.single()
        assertNull(event.name)
        assertEquals(Actor.User, event.actor)
        // The restore click's metadata is expected to be just the button identifier followed by
        // the product name.
        assertEquals(listOf(ObjectIdentifier.RestorePurchaseButton, ProductName.Pro), event.metadata)
    }

    @Test
    fun plannerMediaActionCarriesItsMetadataInOrder() {
        UnfoldPlannerTracker { events += it }
            .userPerformsMediaAction("handle", ObjectIdentifier.PlannerMediaAction.Unhide, 2, 0)

        val properties = events.single().properties()
        // properties() is expected to add product_area planner, which the call itself does not
        // pass.
        assertEquals("planner", properties["product_area"])
        assertEquals("handle", properties["instagram_handle"])
        assertEquals(
            listOf("object_identifier", "instagram_handle", "photo_count", "video_count"),
            events.single().metadata.map { it.key }
        )
    }
}
