/*
 * Runs the announcement manager against a real in-memory Room database, so "announced" flags are
 * stored the way the app stores them. Each test builds an activity and an announcement surface,
 * asks the manager to show one or more announcements, then clicks the close icon of the toast
 * found as the surface's first child. The first test checks the shown-once rule and the flow start
 * and end callbacks. The second checks that closing one toast brings up the next queued one, which
 * only appears after background work and several main-looper turns.
 */
package com.torlavio.unfold.announcement

import android.app.Application
import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.room.Room
import com.torlavio.unfold.announcement.announcements.toast.ToastAnnouncementInfo
import com.torlavio.unfold.announcement.component.AnnouncementBackgroundType
import com.torlavio.unfold.announcement.component.AnnouncementSurface
import com.torlavio.unfold.announcement.component.toast.ToastAnnouncement
import com.torlavio.unfold.announcement.data.AnnouncementDatabase
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnnouncementManagerTest {

    /**
     * The test bodies run on the Robolectric main thread, and Room rejects DAO queries there
     * unless allowMainThreadQueries is set.
     */
    private val database = Room
        .inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AnnouncementDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    /**
     * The manager only gets the DAO, so this one database holds every flag it reads or writes;
     * JUnit builds a new test instance, and so a fresh database, for each test.
     */
    private val manager: AnnouncementManager = AnnouncementManagerImpl(database.announcementDao())

    /**
     * Closing drops the in-memory database and everything stored in it.
     */
    @After
    fun tearDown() = database.close()

    @Test
    fun `an announcement is shown until the user closes it, then never again`() = runBlocking {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val surface = AnnouncementSurface(activity)
        var started = 0
        var ended = 0
        val callback = object : AnnouncementCallback {
            override fun onAnnouncementFlowStarted() { started++ }
            override fun onAnnouncementFlowEnded() { ended++ }
        }
        val toast = Announcement("toast_key", ToastAnnouncementInfo("Hello"))

        // Showing the toast alone does not count as announced; only closing it sets the flag.
        manager.showAnnouncementIfNeeded(activity, surface, callback, AnnouncementBackgroundType.NONE, toast)
        val shown = surface.getChildAt(0) as ToastAnnouncement
        assertEquals("Hello", shown.announcementText)
        assertFalse(manager.hasAnnounced("toast_key"))

        // The close click both marks "toast_key" announced and ends the flow, so started and ended
        // are each 1 afterwards.
        shown.findViewById<View>(R.id.announcement_close_icon)!!.performClick()
        assertTrue(manager.hasAnnounced("toast_key"))
        assertEquals(1 to 1, started to ended)

        // A second request for an already announced key adds no view and does not start a new
        // flow, so started stays at 1.
        manager.showAnnouncementIfNeeded(activity, surface, callback, AnnouncementBackgroundType.NONE, toast)
        assertEquals(0, surface.childCount)
        assertEquals(1, started)
    }

    @Test
    fun `closing a toast shows the next announcement of the queue`() = runBlocking {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val surface = AnnouncementSurface(activity)
        manager.showAnnouncementIfNeeded(
            activity, surface, null, AnnouncementBackgroundType.NONE,
            Announcement("first", ToastAnnouncementInfo("First")),
            Announcement("second", ToastAnnouncementInfo("Second")),
        )

        surface.getChildAt(0).findViewById<View>(R.id.announcement_close_icon)!!.performClick()
        // The next one is looked up in the database off the main thread, then shown on it.
        val end = System.currentTimeMillis() + 2_000
        while ((surface.getChildAt(0) as? ToastAnnouncement)?.announcementText != "Second" && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The safe cast gives null instead of a ClassCastException when the child is not a toast,
        // so a timeout fails as a plain mismatch.
        assertEquals("Second", (surface.getChildAt(0) as? ToastAnnouncement)?.announcementText)
    }
}
