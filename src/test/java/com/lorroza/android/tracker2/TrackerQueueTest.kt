/*
 * Checks four parts of tracker2. The queue worker runs over an in-memory queue. The Gson converter
 * merges the environment info with the event's attributes. The OkHttp processor meets an error
 * status. UpdateTracker keeps its version in SharedPreferences under Robolectric.
 * Dispatchers.Unconfined is passed wherever a dispatcher is asked for, so that work starts on the
 * calling thread inside runBlocking.
 */
package com.lorroza.android.tracker2

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lorroza.android.tracker2.apptrackers.UpdateTracker
import com.lorroza.android.tracker2.convertor.GsonEventConverterImpl
import com.lorroza.android.tracker2.model.TrackingEnvironmentInfo
import com.lorroza.android.tracker2.queue.OkHttpTrackerEventProcessorImpl
import com.lorroza.android.tracker2.queue.TrackerQueueRepo
import com.lorroza.android.tracker2.queue.TrackerQueueRow
import com.lorroza.android.tracker2.workmanager.ProcessQueueWorker
import java.io.IOException
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TrackerQueueTest {

    /**
     * Keeps rows in a list, in insertion order; error() only records the id it was given and
     * leaves the row in place.
     */
    private class FakeQueue(rows: List<TrackerQueueRow>) : TrackerQueueRepo {
        val rows = rows.toMutableList()
        val errors = mutableListOf<Long>()
        override suspend fun getAll() = rows.toList()
        override suspend fun insert(trackerQueueRow: TrackerQueueRow): Long {
            // The id is computed before the row is added, so it matches the size returned after
            // the add; with three rows, the new row gets id 4 and the call returns 4.
            rows += trackerQueueRow.copy(id = rows.size + 1L)
            return rows.size.toLong()
        }
        override suspend fun remove(eventId: Long) { rows.removeAll { it.id == eventId } }
        override suspend fun error(eventId: Long) { errors += eventId }
    }

    @Test
    fun queueRemovesSentEventsAndStopsAtTheFirstFailure() = runBlocking {
        // Rows with ids 1 to 3 and payloads e1 to e3.
        val queue = FakeQueue((1L..3L).map { TrackerQueueRow(id = it, eventPayload = "e$it") })
        val reported = mutableListOf<String>()
        val processor = object : TrackerEventProcessor {
            override suspend fun process(payload: String) {
                // Only the second event fails, with an IOException.
                if (payload == "e2") throw IOException("offline")
            }
        }
        try {
            // Each report adds its message; the lambda's first argument is ignored.
            ProcessQueueWorker.doTheWork(queue, processor) { _, message -> reported += message }
            fail("the failure must be rethrown")
        } catch (expected: IOException) {
        }
        // Row 1 was sent and removed. Row 2 failed and stays. Row 3 stays as well, with no error
        // recorded, so the worker stopped before trying it.
        assertEquals(listOf(2L, 3L), queue.rows.map { it.id })
        assertEquals(listOf(2L), queue.errors)
        // Only one failure happened, so there is exactly one report.
        assertEquals(listOf("Error processing tracking event"), reported)
    }

    @Test
    fun converterLetsDeviceInfoWinAndDropsBlankMemberId() = runBlocking {
        // The member account id is blank (a single space), not empty.
        val info = TrackingEnvironmentInfo(
            eventSource = "android", sourceEnvironment = "prod", endUserAgent = "agent",
            deviceCategory = "phone", appVersion = "1.0", appBuildVersion = "10", ownerTeam = "team",
            provideInstallationId = { "install" }, provideSessionId = { "session" },
            provideMemberAccountId = { " " }
        )
        // The attribute map sets actor and app_version; Date(42L) is 42 milliseconds after the
        // epoch.
        val json = GsonEventConverterImpl(info, { Gson() }, Dispatchers.Unconfined).convert(
            "schema", "user", "tap", "button", "user_tap_button", "editor",
            mapOf("actor" to "system", "app_version" to "9.9"), Date(42L), "guid"
        )
        val outer = JsonParser.parseString(json).asJsonObject
        assertEquals("schema", outer["eventSchemaName"].asString)
        // The event content is a JSON string inside the outer object, so it is parsed a second
        // time.
        val content = JsonParser.parseString(outer["eventContent"].asString).asJsonObject
        // The content holds the map's actor, "system", not the "user" passed among the arguments.
        assertEquals("system", content["actor"].asString)
        // The environment's app version 1.0 wins over the map's 9.9.
        assertEquals("1.0", content["app_version"].asString)
        // The timestamp is the Date's value in milliseconds.
        assertEquals(42L, content["event_occurrence_timestamp"].asLong)
        // A member id that is only blank leaves the key out entirely.
        assertFalse(content.has("member_account_id"))
    }

    @Test
    fun processorThrowsTrackerExceptionOnErrorStatus() = runBlocking {
        // The interceptor builds its response without calling proceed, so no request reaches the
        // network; every call gets 503 with the body busy.
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                .code(503).message("down").body("busy".toResponseBody()).build()
        }.build()
        val processor = OkHttpTrackerEventProcessorImpl(
            "https://tracker.example.invalid/events".toHttpUrl(), Dispatchers.Unconfined, {}, { client }
        )
        try {
            processor.process("{}")
            fail("an error status must throw")
        } catch (e: TrackerException) {
            // The exception carries both the status code and the response body text.
            assertEquals(503, e.code)
            assertEquals("busy", e.body)
        }
    }

    @Test
    fun updateTrackerTracksOnlyANewerVersion() = runBlocking {
        // A real preferences file under Robolectric, so each UpdateTracker instance reads what the
        // one before it saved.
        val prefs = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("tracker-test", Context.MODE_PRIVATE)
        val events = mutableListOf<String>()
        val tracker = object : Tracker {
            override suspend fun track(
                eventSchema: String, actor: String, action: String, objectType: String,
                eventName: String, productArea: String, eventSpecificAttributes: Map<String, Any>
            ) { events += eventName }
        }
        val scope = CoroutineScope(Dispatchers.Unconfined)
        // Version 5 against nothing stored counts as an update and is tracked.
        UpdateTracker(tracker, prefs, Dispatchers.Unconfined, 5L, scope, "app").initialize()
        // The same version 5 again tracks nothing.
        UpdateTracker(tracker, prefs, Dispatchers.Unconfined, 5L, scope, "app").initialize()
        // An older version 4 tracks nothing either.
        UpdateTracker(tracker, prefs, Dispatchers.Unconfined, 4L, scope, "app").initialize()
        assertEquals(listOf("user_update_app"), events)
        // The stored version stays 5: the older version does not lower it.
        assertTrue(prefs.getLong("sqspLastVersion", 0L) == 5L)
    }
}
