package com.torlavio.unfold.start

import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.google.firebase.FirebaseApp
import com.google.gson.JsonParser
import com.lorroza.android.tracker2.di.TrackerInternalModule
import com.lorroza.android.tracker2.queue.RoomQueueDatabase
import com.lorroza.android.tracker2.queue.RoomTrackerQueueRepoImpl
import com.torlavio.unfold.R
import com.torlavio.unfold.StandIn
import com.torlavio.unfold.StartRunner
import com.torlavio.unfold.data.sync.SyncDeltaWorker
import com.torlavio.unfold.db.Templates
import com.torlavio.unfold.di.modules.FirebaseModule
import com.torlavio.unfold.start.Screens.await
import com.torlavio.unfold.start.Screens.endProcess
import com.torlavio.unfold.start.Screens.openHomeScreen
import java.io.IOException
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer

/**
 * The background work of a start from the launcher, with the stand-in server of the app's hosts: the tracker's
 * queue goes to the tracking host, the remote sync brings the collections that the served data version file marks
 * AUTO, and the push registration starts Firebase.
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
    fun `a start sends its events to the tracking host, syncs the AUTO collections and starts Firebase`() {
        val logged = events().size
        startFromLauncher()
        await { queue().isEmpty() && events().size > logged }
        val names = events().drop(logged).map { it.second }
        assertTrue(names.toString(), names.containsAll(listOf("user_update_app", "unfold_user_notification_permission")))

        // The remote sync: the templates of the AUTO collections are in the database, the ON_DEMAND one's are not.
        await { syncs().any { it == WorkInfo.State.SUCCEEDED } }
        assertTrue(AUTO_TEMPLATES.all { Templates.byId(it) != null })
        assertNull(Templates.byId(ON_DEMAND_TEMPLATE))

        // Push: the device's id is its Firebase installation; the messaging token needs Google's services, which
        // this device lacks, so the registrar's device registration fails there (it logs it and goes on).
        assertEquals(application.getString(R.string.google_app_id), FirebaseApp.getInstance().options.applicationId)
        val firebase = FirebaseModule.firebaseProvider()
        assertTrue(runBlocking { firebase.deviceId() }.isNotEmpty())
        assertThrows(IOException::class.java) { runBlocking { firebase.messagingToken() } }
    }

    @Test
    fun `with the server down, the events stay queued for the worker's retry and the sync fails until the next start`() {
        StandIn.stop()
        val queued = try {
            startFromLauncher()
            await { queue().any { it.errorCount > 0 } && syncs() == listOf(WorkInfo.State.FAILED) }
            assertTrue(AUTO_TEMPLATES.none { Templates.byId(it) != null })
            queue().map { it.eventPayload }
        } finally {
            StandIn.start()
        }
        val logged = events().size
        // The worker's backoff is ten seconds.
        await(waitMs = RETRY_WAIT_MS) { queue().isEmpty() }
        val sent = events().drop(logged).map { it.first }
        // The event that failed waits behind the others; events tracked meanwhile may come between.
        assertEquals(queued, sent.filter { it in queued })

        // The next start syncs.
        startFromLauncher()
        await { WorkInfo.State.SUCCEEDED in syncs() }
        assertTrue(AUTO_TEMPLATES.all { Templates.byId(it) != null })
    }

    /** The states of the sync runs that the splash screen started. */
    private fun syncs() =
        WorkManager.getInstance(application).getWorkInfosByTag(SyncDeltaWorker::class.java.name).get().map { it.state }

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

    private var started = false

    /** The launcher, then the splash screen, up to the home screen that it opens; a next start is a new process's. */
    private fun startFromLauncher() {
        // A next start keeps the frame clock paused: unpaused, the frames that Compose asks for never end.
        if (started) endProcess() else ShadowChoreographer.setPaused(false)
        started = true
        openHomeScreen()
    }

    companion object {
        /** The templates of the collections that the served data version file marks AUTO, and one of ON_DEMAND's. */
        val AUTO_TEMPLATES = listOf("SFS_0", "SFS_CAROUSEL_0", "SFS_BLANK_0")
        const val ON_DEMAND_TEMPLATE = "basics_0"
        const val RETRY_WAIT_MS = 60_000L

        @JvmStatic @BeforeClass fun startServer() { StandIn.start() }

        @JvmStatic @AfterClass fun endServer() = StandIn.end()
    }
}
