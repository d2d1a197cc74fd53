package com.torlavio.unfold.start

import android.app.Activity
import android.content.Intent
import com.google.firebase.FirebaseApp
import com.google.gson.JsonParser
import com.lorroza.android.tracker2.di.TrackerInternalModule
import com.lorroza.android.tracker2.queue.RoomQueueDatabase
import com.lorroza.android.tracker2.queue.RoomTrackerQueueRepoImpl
import com.torlavio.unfold.R
import com.torlavio.unfold.StandIn
import com.torlavio.unfold.StartRunner
import com.torlavio.unfold.di.modules.FirebaseModule
import com.torlavio.unfold.ui.home.HomeScreenActivity
import com.torlavio.unfold.ui.splash.SplashScreenActivity
import java.io.IOException
import java.nio.file.Files
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The background work of a start from the launcher, with the stand-in server of the app's hosts: the tracker's
 * queue goes to the tracking host, and the push registration starts Firebase.
 */
@RunWith(StartRunner::class)
class BackgroundWorkStartTest {

    private val application = RuntimeEnvironment.getApplication()
    private val queueDatabase: RoomQueueDatabase by lazy { TrackerInternalModule.eventDatabase(application) }

    @After
    fun close() {
        ShadowChoreographer.setPaused(false)
        queueDatabase.close()
    }

    @Test
    fun `a start's events leave the queue for the tracking host's log, and Firebase starts from the app's values`() {
        val logged = events().size
        startFromLauncher()
        await { queue().isEmpty() && events().size > logged }
        val names = events().drop(logged).map { it.second }
        assertEquals(names.toString(), "user_update_app", names.first())
        assertTrue(names.toString(), "unfold_user_notification_permission" in names)

        // Push: the device's id is its Firebase installation; the messaging token needs Google's services, which
        // this device lacks, so the registrar's device registration fails there (it logs it and goes on).
        assertEquals(application.getString(R.string.google_app_id), FirebaseApp.getInstance().options.applicationId)
        val firebase = FirebaseModule.firebaseProvider()
        assertTrue(runBlocking { firebase.deviceId() }.isNotEmpty())
        assertThrows(IOException::class.java) { runBlocking { firebase.messagingToken() } }
    }

    @Test
    fun `with the tracking host down, the events stay queued, and the worker's retry sends them in the queue's order`() {
        StandIn.stop()
        val queued = try {
            startFromLauncher()
            await { queue().any { it.errorCount > 0 } }
            queue().map { it.eventPayload }
        } finally {
            StandIn.start()
        }
        val logged = events().size
        // The worker's backoff is ten seconds.
        await(RETRY_WAIT_MS) { queue().isEmpty() }
        val sent = events().drop(logged).map { it.first }
        // The event that failed waits behind the others; events tracked meanwhile may come between.
        assertEquals(queued, sent.filter { it in queued })
    }

    /** The tracker's queue, as its worker reads it. */
    private fun queue() = runBlocking { RoomTrackerQueueRepoImpl(queueDatabase.getQueueDao()).getAll() }

    /** The events in the tracking host's log, each with its name. */
    private fun events(): List<Pair<String, String>> {
        val log = StandIn.server!!.store().resolve("tracking/events.log")
        if (!Files.exists(log)) return emptyList()
        return Files.readAllLines(log).map { line ->
            val content = JsonParser.parseString(line).asJsonObject["eventContent"].asString
            line to JsonParser.parseString(content).asJsonObject["event_name"].asString
        }
    }

    /** The launcher, then the splash screen, up to the home screen that it opens. */
    private fun startFromLauncher() {
        val launch = requireNotNull(application.packageManager.getLaunchIntentForPackage(application.packageName))
        Robolectric.buildActivity(launchedClass(launch), launch).create()
        val splashIntent = shadowOf(application).nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name, splashIntent.component?.className)
        val splash = Robolectric.buildActivity(launchedClass(splashIntent), splashIntent).setup().get()
        // The intro animation, after which the splash goes on, plays only in a visible window.
        val viewRoot = ReflectionHelpers.callInstanceMethod<Any>(splash.window.decorView, "getViewRootImpl")
        ReflectionHelpers.callInstanceMethod<Any>(viewRoot, "dispatchAppVisibility", ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        // The splash's progress ring never ends: paused frames let the main looper idle.
        ShadowChoreographer.setPaused(true)
        var home: Intent? = null
        await { shadowOf(application).nextStartedActivity?.also { home = it } != null }
        assertEquals(HomeScreenActivity::class.java.name, home?.component?.className)
        Robolectric.buildActivity(launchedClass(home!!), home).setup()
    }

    /** Lets the main looper run, in real time for the work on other threads, until [done]. */
    private fun await(waitMs: Long = WAIT_MS, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + waitMs
        while (!done()) {
            assertTrue("Not done in time", System.currentTimeMillis() < deadline)
            Thread.sleep(POLL_MS)
            ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
        }
    }

    private fun launchedClass(intent: Intent) =
        Class.forName(requireNotNull(intent.component).className).asSubclass(Activity::class.java)

    companion object {
        const val WAIT_MS = 40_000L
        const val RETRY_WAIT_MS = 60_000L
        const val POLL_MS = 100L

        @JvmStatic @BeforeClass fun startServer() { StandIn.start() }

        @JvmStatic @AfterClass fun endServer() = StandIn.end()
    }
}
