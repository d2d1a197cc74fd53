package com.torlavio.unfold.start

import android.Manifest
import android.app.AlarmManager
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.pm.PackageManager
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.torlavio.unfold.R
import com.torlavio.unfold.planner.presentation.R as PR
import com.torlavio.unfold.StandIn
import com.torlavio.unfold.StartRunner
import com.torlavio.unfold.start.Screens.POLL_MS
import com.torlavio.unfold.start.Screens.await
import com.torlavio.unfold.start.Screens.awaitFound
import com.torlavio.unfold.start.Screens.awaitResumed
import com.torlavio.unfold.start.Screens.clickText
import com.torlavio.unfold.start.Screens.open
import com.torlavio.unfold.start.Screens.openHomeScreen
import com.torlavio.unfold.start.Screens.tapMenuItem
import com.torlavio.unfold.authentication.social.facebook.FacebookOAuthActivity
import com.torlavio.unfold.dialog.picker.DatePickerFragment
import com.torlavio.unfold.dialog.picker.TimePickerFragment
import com.torlavio.unfold.mediapicker.PickerActivity
import com.torlavio.unfold.mediapicker.gallery.GalleryPickerFragment
import com.torlavio.unfold.planner.presentation.manage.ManageMediaFragment
import com.torlavio.unfold.planner.presentation.schedule.picker.ScheduleTypeChooserDialog
import com.torlavio.unfold.planner.presentation.schedule.scheduler.PostSchedulerSystemBootReceiver
import com.torlavio.unfold.planner.presentation.accounts.connect.ConnectToInstagramAccountDialog
import com.torlavio.unfold.planner.presentation.home.HomePlannerRouterFragment
import com.torlavio.unfold.planner.presentation.media.InstagramMediaFragment
import com.torlavio.unfold.planner.presentation.onboard.FeedPlannerOnboardingFragment
import com.torlavio.unfold.ui.home.bottom.BottomNavigationMenuItem
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import java.util.concurrent.TimeUnit
import org.junit.AfterClass
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The planner from the home screen with the stand-in server running: the Planner page's onboarding connects the
 * Instagram account through Facebook's login page (the browser's part, following the page's link back to the app,
 * is the test's), after which the grid shows the account's posts; a refused login leaves the onboarding.
 */
@RunWith(StartRunner::class)
class PlannerJobsTest {

    companion object {
        @JvmStatic
        @BeforeClass
        fun startServer() {
            StandIn.start()
        }

        @JvmStatic
        @AfterClass
        fun endServer() = StandIn.end()
    }

    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    @Test
    fun `the onboarding connects the Instagram account through its login page and the grid shows its posts`() {
        val home = openHomeScreen()
        val planner = openPlanner(home)

        login(home, planner, link = "allow")

        val grid = awaitResumed<InstagramMediaFragment>(planner.childFragmentManager)
        val list = grid.requireView().requireViewById<RecyclerView>(PR.id.media_list)
        await({ list.adapter?.itemCount }) { list.adapter?.itemCount == 6 }
        // The cells show the account's Instagram posts.
        await({ (0 until 6).map { list.findViewHolderForAdapterPosition(it)?.itemView?.findViewById<View>(PR.id.instagram_icon)?.isShown } }) {
            list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(PR.id.instagram_icon)?.isShown == true
        }
    }

    @Test
    fun `a refused login leaves the account unconnected with the error shown`() {
        val home = openHomeScreen()
        val planner = openPlanner(home)

        login(home, planner, link = "cancel")

        await({ ShadowToast.getTextOfLatestToast() }) {
            ShadowToast.getTextOfLatestToast() == home.getString(R.string.went_wrong)
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(planner.childFragmentManager.fragments.any { it is FeedPlannerOnboardingFragment })
        assertTrue(planner.childFragmentManager.fragments.none { it is InstagramMediaFragment })
    }

    @Test
    fun `a reminder post's notification posts at its time and its alarm is set again after a reboot`() {
        val (home, app) = openHomeScreen() to RuntimeEnvironment.getApplication()
        // The user has allowed the app's notifications and its exact alarms (the device's settings).
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val grid = schedulePlaceholderPost(home, option = PR.id.send_reminder)

        val alarmManager = app.getSystemService(AlarmManager::class.java)!!
        val alarms = shadowOf(alarmManager)
        await({ alarms.scheduledAlarms }) { alarms.scheduledAlarms.size == 1 }
        // The wall-clock time that an alarm stands for: the device's clock runs here apart from the wall clock.
        val wallTime = { alarm: ShadowAlarmManager.ScheduledAlarm -> alarm.triggerAtTime - SystemClock.elapsedRealtime() + System.currentTimeMillis() }
        val trigger = wallTime(alarms.peekNextScheduledAlarm()!!)
        val bootReceiver = ComponentName(app, PostSchedulerSystemBootReceiver::class.java)
        await({ app.packageManager.getComponentEnabledSetting(bootReceiver) }) {
            app.packageManager.getComponentEnabledSetting(bootReceiver) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
        }

        awaitScheduledMark(grid)
        // A reboot: the alarms are gone, and the system tells the boot receiver, which sets the reminder again.
        alarms.scheduledAlarms.forEach { alarmManager.cancel(it.operation!!) }
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.packageName))
        await({ alarms.scheduledAlarms }) { alarms.scheduledAlarms.size == 1 }
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertTrue(Math.abs(wallTime(alarm) - trigger) < 2_000)

        // Its time: the alarm goes off, and the reminder's notification posts.
        ShadowLooper.idleMainLooper(alarm.triggerAtTime - SystemClock.elapsedRealtime(), TimeUnit.MILLISECONDS)
        alarms.fireAlarm(alarm)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java)!!)
        await({ notifications.allNotifications }) { notifications.allNotifications.isNotEmpty() }
        val title = notifications.allNotifications.single().extras.getCharSequence(Notification.EXTRA_TITLE)
        assertEquals(app.getString(PR.string.planner_schedule_reminder_notification_title), title.toString())
    }

    @Test
    fun `an automatic post is held by the server and listed by the app`() {
        val home = openHomeScreen()
        val grid = schedulePlaceholderPost(home, option = PR.id.post_automatically, tomorrow = true)

        val jobs = StandIn.server!!.store().resolve("planner")
        await({ jobs.toFile().list()?.toList() }) { jobs.toFile().list().orEmpty().any { it.endsWith(".json") } }
        val job = jobs.toFile().listFiles()!!.filter { it.name.endsWith(".json") }.maxBy { it.lastModified() }.readText()
        assertTrue(job, job.contains("\"status\":\"SCHEDULED\""))
        awaitScheduledMark(grid)
    }

    /** Waits until [grid] marks its first post, the new one, as scheduled: the app has stored its schedule. */
    private fun awaitScheduledMark(grid: InstagramMediaFragment) {
        val list = grid.requireView().requireViewById<RecyclerView>(PR.id.media_list)
        await({ "count=${list.adapter?.itemCount} listShown=${list.isShown} icons=" + (0 until list.childCount).map { list.getChildAt(it).findViewById<View>(PR.id.schedule_icon)?.visibility } }) { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(PR.id.schedule_icon)?.isShown == true }
    }

    /**
     * A Pro user connects the account, adds a placeholder post to the grid through the media picker, opens it, picks
     * the date and time that the pickers offer (a minute from now; a day later when [tomorrow], so that the time can't
     * come during the test) and schedules it with the chooser's [option].
     */
    private fun schedulePlaceholderPost(home: FragmentActivity, option: Int, tomorrow: Boolean = false): InstagramMediaFragment {
        // The one exception that the page allows the store: the test, not the app, has the user on a paid Pro plan.
        val pro = StorePlan.paid("brandyearly", pro = true)
        StorePlan.answer { pro }
        val planner = openPlanner(home)
        login(home, planner, link = "allow")
        val grid = awaitResumed<InstagramMediaFragment>(planner.childFragmentManager)
        val list = grid.requireView().requireViewById<RecyclerView>(PR.id.media_list)
        await({ list.adapter?.itemCount }) { list.adapter?.itemCount == 6 }

        grid.requireView().requireViewById<View>(PR.id.button_container).performClick()
        val pick = awaitFound { shadowOf(home).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == PickerActivity::class.java.name } }
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        val picker = open(pick) as FragmentActivity
        val gallery = awaitFound { findFragment(picker.supportFragmentManager, GalleryPickerFragment::class.java)?.takeIf { it.isResumed } }
        val tiles = gallery.requireView().requireViewById<RecyclerView>(PR.id.media_items)
        await({ tiles.adapter?.itemCount }) { tiles.findViewHolderForAdapterPosition(1) != null }
        tiles.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val colours = awaitResumed<DialogFragment>(gallery.childFragmentManager)
        ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
        colours.dialog!!.window!!.decorView.requireViewById<View>(PR.id.placeholder_2).performClick()
        await { picker.isFinishing }
        shadowOf(home).receiveResult(pick, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        await({ list.adapter?.itemCount }) { list.adapter?.itemCount == 7 }

        // The new post comes first, once the grid has laid it out and scrolled to it: a tap selects it, and the
        // action menu's Manage opens it.
        ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
        await({ "first post not laid out" }) { list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
        grid.requireView().requireViewById<View>(PR.id.manage_media).performClick()
        val manage = awaitResumed<ManageMediaFragment>(grid.childFragmentManager)
        manage.requireView().requireViewById<View>(PR.id.schedule_date_button).performClick()
        val date = awaitResumed<DatePickerFragment>(manage.childFragmentManager).dialog as DatePickerDialog
        if (tomorrow) Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }.let { date.updateDate(it.get(Calendar.YEAR), it.get(Calendar.MONTH), it.get(Calendar.DAY_OF_MONTH)) }
        date.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        (awaitResumed<TimePickerFragment>(manage.childFragmentManager).dialog as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val chooser = awaitResumed<ScheduleTypeChooserDialog>(manage.childFragmentManager)
        chooser.requireView().requireViewById<View>(option).performClick()
        chooser.requireView().requireViewById<View>(PR.id.schedule_button).performClick()
        ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
        return grid
    }

    private fun <T : Fragment> findFragment(fragments: FragmentManager, type: Class<T>): T? =
        fragments.fragments.filterIsInstance(type).firstOrNull()
            ?: fragments.fragments.firstNotNullOfOrNull { findFragment(it.childFragmentManager, type) }

    /**
     * Taps the onboarding's Connect and the sheet's Connect; the login screen opens Facebook's login page, where the
     * browser follows [link] ("allow" or "cancel") back to the app; the login's result goes back to the home screen.
     */
    private fun login(home: FragmentActivity, planner: Fragment, link: String) {
        val onboarding = awaitResumed<FeedPlannerOnboardingFragment>(planner.childFragmentManager)
        onboarding.requireView().requireViewById<View>(PR.id.connect_account_button).performClick()
        val sheet = awaitResumed<ConnectToInstagramAccountDialog>(onboarding.childFragmentManager)
        ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
        clickText(requireNotNull(sheet.dialog?.window).decorView, "CONNECT")

        val request = awaitFound { shadowOf(home).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == FacebookOAuthActivity::class.java.name } }
        val login: ActivityController<FacebookOAuthActivity> =
            Robolectric.buildActivity(FacebookOAuthActivity::class.java, request).setup()
        val page = awaitFound { shadowOf(login.get()).nextStartedActivity?.data }.toString()
        assertTrue(page, page.startsWith(StandIn.server!!.url() + "/facebook/dialog/oauth?client_id="))

        // The browser: the login page, and its link back to the app, which Android hands to the login screen.
        val redirect = followLink(page, link)
        login.pause()
        login.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse(redirect)))
        login.resume()
        await { login.get().isFinishing }
        val shadow = shadowOf(login.get())
        shadowOf(home).receiveResult(request, shadow.resultCode, shadow.resultIntent)
        ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
    }

    /** The address of the page's link [id], as a browser that shows [page] follows it. */
    private fun followLink(page: String, id: String): String {
        val connection = URL(page).openConnection() as HttpURLConnection
        val html = connection.inputStream.bufferedReader().readText()
        val href = requireNotNull(Regex("id=\"$id\" href=\"([^\"]*)\"").find(html)) { html }.groupValues[1]
        return href.replace("&amp;", "&")
    }

    private fun openPlanner(home: FragmentActivity): HomePlannerRouterFragment {
        tapMenuItem(home, BottomNavigationMenuItem.PLAN)
        return awaitResumed<HomePlannerRouterFragment>(home.supportFragmentManager)
    }
}
