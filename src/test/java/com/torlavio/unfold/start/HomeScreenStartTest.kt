package com.torlavio.unfold.start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.torlavio.unfold.R
import com.torlavio.unfold.planner.presentation.home.HomePlannerRouterFragment
import com.torlavio.unfold.planner.presentation.onboard.FeedPlannerOnboardingFragment
import com.torlavio.unfold.projects.presentation.ProjectsFragment
import com.torlavio.unfold.ui.home.TemplatesFragment
import com.torlavio.unfold.ui.home.bottom.BottomNavigationMenuItem
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.torlavio.unfold.sdui.presentation.SduiFragment
import com.torlavio.unfold.ui.home.HomeScreenActivity
import com.torlavio.unfold.ui.home.StudioFragment
import com.torlavio.unfold.ui.splash.SplashScreenActivity
import java.util.concurrent.TimeUnit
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
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The program's start as a user sees it: the launcher hands on to the splash screen, which, once its intro
 * has played, the app has configured itself and the bundled content is copied, opens the home screen on its
 * studio page; from there the bottom menu opens the other pages.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenStartTest {

    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    @Test
    fun `the launcher's splash screen opens the home screen on the studio page`() {
        val activity = openHomeScreen()
        val studio = activity.supportFragmentManager.fragments.filterIsInstance<StudioFragment>().single()
        assertTrue(studio.childFragmentManager.fragments.single() is SduiFragment)
        // The page's title and the bottom menu's labels are worded, not their resource names.
        val texts = composeTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Studio", "Templates", "Projects")))
        assertFalse(texts.toString(), "Menu studio" in texts)
    }

    @Test
    fun `a tap on each item of the bottom menu shows its page in its first state`() {
        val activity = openHomeScreen()

        tapMenuItem(activity, BottomNavigationMenuItem.TEMPLATES)
        val templates = awaitResumed<TemplatesFragment>(activity)
        assertTrue(templates.childFragmentManager.fragments.single() is SduiFragment)

        // No project yet: the empty state.
        tapMenuItem(activity, BottomNavigationMenuItem.PROJECTS)
        val projects = awaitResumed<ProjectsFragment>(activity)
        await({ texts(projects.requireView()) }) { "No projects yet" in texts(projects.requireView()) }
        assertTrue(texts(projects.requireView()).toString(), "Create a project" in texts(projects.requireView()))

        // No account connected: the planner's onboarding.
        tapMenuItem(activity, BottomNavigationMenuItem.PLAN)
        val planner = awaitResumed<HomePlannerRouterFragment>(activity)
        await { planner.childFragmentManager.fragments.any { it is FeedPlannerOnboardingFragment } }
        assertTrue(texts(planner.requireView()).toString(), "Plan your Instagram feed" in texts(planner.requireView()))
    }

    /** The start as the launcher runs it, up to the home screen that the splash screen opens. */
    private fun openHomeScreen(): FragmentActivity {
        val application = RuntimeEnvironment.getApplication()
        val launch = requireNotNull(application.packageManager.getLaunchIntentForPackage(application.packageName))
        Robolectric.buildActivity(launchedClass(launch), launch).create()
        val splashIntent = shadowOf(application).nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name, splashIntent.component?.className)

        val splash = Robolectric.buildActivity(launchedClass(splashIntent), splashIntent).setup().get()
        // The intro animation, after which the splash goes on, plays only in a visible window.
        showWindow(splash)
        // The splash's progress ring and the home screen's Compose animations never end, and a running frame clock
        // then never lets the main looper idle; paused, frames still come as the clock is advanced.
        ShadowChoreographer.setPaused(true)
        // The configuration and the first copy of the bundled content run on real threads: wait in real time.
        val deadline = System.currentTimeMillis() + WAIT_MS
        var home: Intent? = null
        while (home == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(POLL_MS)
            ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
            home = shadowOf(application).nextStartedActivity
        }
        assertEquals(HomeScreenActivity::class.java.name, home?.component?.className)

        val activity = Robolectric.buildActivity(launchedClass(home!!), home).setup().get() as FragmentActivity
        ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
        assertFalse(activity.isFinishing)
        return activity
    }

    /** Android tells a resumed activity's window that it is visible; Robolectric doesn't. */
    private fun showWindow(activity: Activity) {
        val viewRoot = ReflectionHelpers.callInstanceMethod<Any>(activity.window.decorView, "getViewRootImpl")
        ReflectionHelpers.callInstanceMethod<Any>(viewRoot, "dispatchAppVisibility", ClassParameter.from(Boolean::class.javaPrimitiveType, true))
    }

    /** A finger's tap on the middle of the bottom menu's item, wherever the window shows it. */
    private fun tapMenuItem(activity: Activity, item: BottomNavigationMenuItem) {
        val menu = composeRoot(activity.requireViewById<View>(R.id.bottom_navigation))
        val node = requireNotNull(find(menu.semanticsOwner.unmergedRootSemanticsNode) {
            it.config.getOrNull(SemanticsProperties.TestTag) == "BottomNav_${item.name}"
        }) { "The bottom menu shows no ${item.name}" }
        val center = node.boundsInWindow.center
        val downTime = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, center.x, center.y, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
            ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
        }
    }

    private inline fun <reified T : Fragment> awaitResumed(activity: FragmentActivity): T {
        await { activity.supportFragmentManager.fragments.any { it is T && it.isResumed } }
        return activity.supportFragmentManager.fragments.filterIsInstance<T>().single { it.isResumed }
    }

    /** Lets the main looper and its frames run, in real time for work off the main thread, until [done]. */
    private fun await(shown: () -> Any = { "" }, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + WAIT_MS
        while (!done() && System.currentTimeMillis() < deadline) {
            Thread.sleep(POLL_MS)
            ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
        }
        assertTrue("Not shown in time: ${shown()}", done())
    }

    private fun composeRoot(view: View): RootForTest = when (view) {
        is RootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { composeRoot(view.getChildAt(it)) }.getOrNull() }
        else -> error("No Compose content in $view")
    }

    private fun find(node: SemanticsNode, predicate: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (predicate(node)) node else node.children.firstNotNullOfOrNull { find(it, predicate) }

    /** The visible texts of views and Compose content under [view]. */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is RootForTest -> semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun composeTexts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is RootForTest -> semanticsTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { composeTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun semanticsTexts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.children.flatMap { semanticsTexts(it) }

    private fun launchedClass(intent: Intent) =
        Class.forName(requireNotNull(intent.component).className).asSubclass(Activity::class.java)

    private companion object {
        const val WAIT_MS = 40_000L
        const val POLL_MS = 100L
    }
}
