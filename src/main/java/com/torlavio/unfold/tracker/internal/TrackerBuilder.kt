package com.torlavio.unfold.tracker.internal

import com.torlavio.unfold.tracker.Actor
import com.torlavio.unfold.tracker.TrackableEvent
import com.torlavio.unfold.tracker.TrackerUserTierProvider
import com.lorroza.android.tracker2.Tracker
import com.lorroza.android.tracker2.TrackerErrorHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Gives each of the app's trackers the function it sends its events through: the event goes to
 * the tracker library under the tracker's schema, with the user's tier added, on [scope]. A
 * failure goes to the error handler, never to the caller.
 */
class TrackerBuilder(
    private val tracker: Tracker,
    private val scope: CoroutineScope,
    private val trackerUserTierProvider: TrackerUserTierProvider,
    private val errorHandler: TrackerErrorHandler,
) {

    /** The sending function of a tracker whose events stand under [schema]. */
    fun build(schema: Schema): (TrackableEvent) -> Unit = { event -> trackEventWithSchema(this, schema, event) }

    private fun track(schema: Schema, event: TrackableEvent) {
        scope.launch {
            runCatching {
                val attributes = event.properties() +
                    (KEY_USER_TIER to trackerUserTierProvider.getUserTier().value)
                tracker.track(
                    eventSchema = schema.schemaName,
                    actor = (event.actor ?: Actor.User).value,
                    action = event.action.value,
                    objectType = event.objectType.value,
                    eventName = event.name?.value ?: defaultName(event),
                    productArea = event.productArea.value,
                    eventSpecificAttributes = attributes,
                )
            }.onFailure { errorHandler.e(it, "Could not track event ${event.name?.value ?: defaultName(event)}") }
        }
    }

    companion object {
        private const val KEY_USER_TIER = "user_tier"

        /** An event without a name of its own (an interaction) is named by its action on its object. */
        private fun defaultName(event: TrackableEvent): String =
            "unfold_${event.actor?.value ?: Actor.User.value}_${event.action.value}_${event.objectType.value}"

        @JvmStatic
        fun trackEventWithSchema(builder: TrackerBuilder, schema: Schema, event: TrackableEvent) {
            builder.track(schema, event)
        }
    }
}
