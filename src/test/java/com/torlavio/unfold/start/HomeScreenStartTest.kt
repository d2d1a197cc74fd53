package com.torlavio.unfold.start

import android.app.Activity
import android.content.Intent
import android.view.View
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
 * studio page.
 */
@RunWith(RobolectricTestRunner::class)
class HomeScreenStartTest {

    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    @Test
    fun `the launcher's splash screen opens the home screen on the studio page`() {
        val application = RuntimeEnvironment.getApplication()
        val launch = requireNotNull(application.packageManager.getLaunchIntentForPackage(application.packageName))
        Robolectric.buildActivity(launchedClass(launch), launch).create()
        val splashIntent = shadowOf(application).nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name, splashIntent.component?.className)

        val splash = Robolectric.buildActivity(launchedClass(splashIntent), splashIntent).setup().get()
        // Android tells a resumed activity's window that it is visible; Robolectric doesn't, and the intro
        // animation, after which the splash goes on, plays only in a visible window.
        val viewRoot = ReflectionHelpers.callInstanceMethod<Any>(splash.window.decorView, "getViewRootImpl")
        ReflectionHelpers.callInstanceMethod<Any>(viewRoot, "dispatchAppVisibility", ClassParameter.from(Boolean::class.javaPrimitiveType, true))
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
        val studio = activity.supportFragmentManager.fragments.filterIsInstance<StudioFragment>().single()
        assertTrue(studio.childFragmentManager.fragments.single() is SduiFragment)
        // The page's title and the bottom menu's labels are worded, not their resource names.
        val texts = composeTexts(activity.window.decorView)
        assertTrue(texts.toString(), texts.containsAll(listOf("Studio", "Templates", "Projects")))
        assertFalse(texts.toString(), "Menu studio" in texts)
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
