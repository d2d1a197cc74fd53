/*
 * Checks that events built through TrackerBuilder reach the tracking library. A Tracker object
 * records each call, or throws while failing is set. The builder runs on an unconfined scope, so
 * the track call runs in the caller's thread before the assertions. The tests cover the schema,
 * the product area and user-tier attributes, the derived name of an unnamed interaction, and how a
 * library error is routed to the error handler.
 */
package com.torlavio.unfold.tracker

import com.lorroza.android.tracker2.Tracker
import com.lorroza.android.tracker2.TrackerErrorHandler
import com.torlavio.unfold.tracker.di.AppTrackersModule
import com.torlavio.unfold.tracker.internal.TrackerBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class TrackerBuilderTest {

    private class Sent(val schema: String, val actor: String, val action: String, val eventName: String, val productArea: String, val attributes: Map<String, Any>)

    private val sent = mutableListOf<Sent>()
    private val errors = mutableListOf<String>()
    /**
     * When set, track throws before it records anything.
     */
    private var failing = false

    private val tracker = object : Tracker {
        override suspend fun track(
            eventSchema: String, actor: String, action: String, objectType: String,
            eventName: String, productArea: String, eventSpecificAttributes: Map<String, Any>
        ) {
            if (failing) error("queue closed")
            sent += Sent(eventSchema, actor, action, eventName, productArea, eventSpecificAttributes)
        }
    }

    private val builder = TrackerBuilder(
        tracker = tracker,
        scope = CoroutineScope(Dispatchers.Unconfined),
        trackerUserTierProvider = object : TrackerUserTierProvider {
            // Every event gets this tier, which is expected as trial-plus in the user_tier
            // attribute.
            override suspend fun getUserTier(): UserTier = UserTier.TrialPlus
        },
        errorHandler = TrackerErrorHandler { _, message -> errors += message },
    )

    @Test
    fun trackerEventReachesTheLibraryUnderItsSchemaWithTheUserTier() {
        // The event's story id and product area are expected to arrive as the story_id attribute
        // and as the lowercase productArea argument.
        AppTrackersModule.providesStoryTracker(builder)
            .userRenamedProject("story-7", ProductArea.Projects, ProductPage.Projects)

        val event = sent.single()
        assertEquals("unfold_custom_event", event.schema)
        assertEquals("projects", event.productArea)
        assertEquals("trial-plus", event.attributes["user_tier"])
        assertEquals("story-7", event.attributes["story_id"])
    }

    @Test
    fun interactionWithoutNameIsNamedByActorActionAndObject() {
        AppTrackersModule.providesCheckoutTracker(builder)
            .userClickedOnRestorePurchase(ProductArea.Store, ProductPage.Home, null)

        val event = sent.single()
        assertEquals("user", event.actor)
        // Restore purchase has no event name, so the builder derives one from actor, action and
        // object in the form unfold_user_<action>_button.
        assertEquals("unfold_user_${event.action}_button", event.eventName)
    }

    @Test
    fun libraryFailureGoesToTheErrorHandlerNotTheCaller() {
        failing = true

        AppTrackersModule.providesHomeTracker(builder).userClicksSideMenu()

        assertTrue(sent.isEmpty())
        // The exception never reaches the caller; the handler gets a single message that names the
        // derived event.
        assertEquals(listOf("Could not track event unfold_user_clicks_side_menu"), errors)
    }
}
