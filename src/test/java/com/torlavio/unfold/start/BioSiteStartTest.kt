package com.torlavio.unfold.start

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.torlavio.unfold.R
import com.google.gson.JsonParser
import com.torlavio.unfold.StandIn
import com.torlavio.unfold.biosite.presentation.edit.templates.SelectTemplateActivity
import com.torlavio.unfold.biosite.presentation.databinding.ActivityOnboardingClaimUsernameBinding
import com.torlavio.unfold.biosite.presentation.databinding.FragmentBioSiteOnboardingBinding
import com.torlavio.unfold.biosite.presentation.home.BioSiteFragment
import com.torlavio.unfold.biosite.presentation.onboarding.OnboardingClaimUsernameActivity
import com.torlavio.unfold.biosite.presentation.onboarding.OnboardingFragment
import com.torlavio.unfold.biosite.presentation.platform.extension.getBioSiteIdOrNull
import com.torlavio.unfold.resumeComposeFrames
import com.torlavio.unfold.ui.home.bottom.BottomNavigationMenuItem
import com.torlavio.unfold.ui.splash.SplashScreenActivity
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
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
 * Bio sites from the home screen, with the stand-in server as the bio site host: the Bio Site page's onboarding
 * opens the username claim, which checks each typed username with the host and, after a sign-in with the stand-in
 * sign-in service, publishes the new site under the claimed one.
 */
@RunWith(RobolectricTestRunner::class)
class BioSiteStartTest {

    /** A browser that opens the sign-in page: the test plays its part, as a user's browser would. */
    @Before
    fun installBrowser() {
        val packages = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        val browser = ComponentName(BROWSER, "$BROWSER.Browser")
        packages.installPackage(PackageInfo().apply {
            packageName = BROWSER
            signatures = arrayOf(Signature(byteArrayOf(1, 2, 3)))
            applicationInfo = ApplicationInfo().apply { packageName = BROWSER }
        })
        packages.addActivityIfNotPresent(browser)
        packages.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("http")
            addDataScheme("https")
        })
    }

    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    @Test
    fun `a free username is claimed after signing in, and the server holds the new site under it`() {
        val claim = openClaimUsername()
        val binding = ActivityOnboardingClaimUsernameBinding.bind(claim.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        type(binding.editTextUsername, "robin.makes")
        await({ binding.textViewError.text }) { binding.buttonClaimOpaque.isEnabled }

        // Signed out: the claim asks for a sign-in first, and goes on once it is done.
        binding.buttonClaimOpaque.performClick()
        ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
        signIn(claim)
        val picker = awaitStarted(SelectTemplateActivity::class.java)
        assertTrue(claim.isFinishing)

        val site = StandIn.server!!.store().resolve("bio/sites").toFile().listFiles()!!
            .map { JsonParser.parseString(it.readText()).asJsonObject }
            .single { it["site"].asJsonObject["metadata"].asJsonObject["handle"].asString == "robin.makes" }
        assertEquals(SIGNED_IN_USER, site["owner"].asString)
        assertEquals("public", site["site"].asJsonObject["metadata"].asJsonObject["visibility"].asString)
        assertEquals("Robin Hale", site["site"].asJsonObject["header"].asJsonObject["name"].asString)
        // The template picker goes on with the site that the server returned.
        assertEquals(site["site"].asJsonObject["id"].asString, picker.getBioSiteIdOrNull())
    }

    /**
     * Plays the browser for the sign-in that [activity] started: opens the stand-in's sign-in page, follows its
     * redirect back into the app, and hands the result back to [activity].
     */
    private fun signIn(activity: Activity) {
        val application = RuntimeEnvironment.getApplication()
        val forResult = generateSequence { shadowOf(activity).nextStartedActivityForResult }
            .first { it.intent.component?.className == AuthorizationManagementActivity::class.java.name }
        val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, forResult.intent).setup()
        val page = shadowOf(application).nextStartedActivity.data.toString()
        assertTrue(page, page.startsWith(StandIn.server!!.url() + "/sign-in/"))
        val connection = URL(page).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        val redirect = connection.getHeaderField("Location")
        management.pause().stop()
        val back = Intent(Intent.ACTION_VIEW, Uri.parse(redirect)).addCategory(Intent.CATEGORY_BROWSABLE)
        Robolectric.buildActivity(RedirectUriReceiverActivity::class.java, back).create()
        management.newIntent(shadowOf(application).nextStartedActivity).restart().resume()
        val result = shadowOf(management.get())
        shadowOf(activity).receiveResult(forResult.intent, result.resultCode, result.resultIntent)
    }

    @Test
    fun `the onboarding's username claim checks each typed username with the bio site host`() {
        val claim = openClaimUsername()
        val binding = ActivityOnboardingClaimUsernameBinding.bind(claim.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0))

        // A username that a site on the server holds.
        type(binding.editTextUsername, "jordan")
        await({ binding.textViewError.text }) { binding.textViewError.isShown && binding.textViewError.text == "This username is unavailable." }
        assertFalse(binding.buttonClaimOpaque.isEnabled)

        // A free one: the claim button is enabled.
        type(binding.editTextUsername, "robin.makes")
        await({ binding.textViewError.text }) { binding.buttonClaimOpaque.isEnabled }
        assertFalse(binding.textViewError.isShown)

        // Longer than the code allows, or with characters that a handle can't hold.
        type(binding.editTextUsername, "a".repeat(31))
        await({ binding.textViewError.text }) { binding.textViewError.isShown && binding.textViewError.text == "This URL has too many characters." }
        assertFalse(binding.buttonClaimOpaque.isEnabled)
        type(binding.editTextUsername, "robin/makes")
        await({ binding.textViewError.text }) { binding.textViewError.isShown && binding.textViewError.text == "This username is unavailable." }

        // Empty: nothing to claim.
        type(binding.editTextUsername, "")
        await { !binding.textViewError.isShown }
        assertFalse(binding.buttonClaimOpaque.isEnabled)
    }

    /** From the launcher to the home screen, its Bio Site page, and the claim that the onboarding's button opens. */
    private fun openClaimUsername(): Activity {
        val home = openHomeScreen()
        tapMenuItem(home, BottomNavigationMenuItem.BIO_SITE)
        val page = awaitResumed<BioSiteFragment>(home)
        await { page.childFragmentManager.fragments.any { it is OnboardingFragment && it.isResumed } }
        val onboarding = page.childFragmentManager.fragments.filterIsInstance<OnboardingFragment>().single()
        val claimButton = FragmentBioSiteOnboardingBinding.bind(onboarding.requireView()).textViewUsername
        assertTrue(claimButton.isShown)
        claimButton.performClick()
        val intent = awaitStarted(OnboardingClaimUsernameActivity::class.java)
        return Robolectric.buildActivity(launchedClass(intent), intent).setup().get()
    }

    private fun type(field: EditText, text: String) {
        field.setText(text)
        ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
    }

    /** The next activity of that class that the app starts; the ones started before it are passed over. */
    private fun awaitStarted(activity: Class<out Activity>): Intent {
        var started: Intent? = null
        await({ activity.name }) {
            started = started ?: generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
                .firstOrNull { it.component?.className == activity.name }
            started != null
        }
        return started!!
    }

    /** The start as the launcher runs it, up to the home screen that the splash screen opens. */
    private fun openHomeScreen(): FragmentActivity {
        val application = RuntimeEnvironment.getApplication()
        val launch = requireNotNull(application.packageManager.getLaunchIntentForPackage(application.packageName))
        Robolectric.buildActivity(launchedClass(launch), launch).create()
        val splashIntent = shadowOf(application).nextStartedActivity
        assertEquals(SplashScreenActivity::class.java.name, splashIntent.component?.className)
        val splash = Robolectric.buildActivity(launchedClass(splashIntent), splashIntent).setup().get()
        // The intro plays only in a visible window; the endless animations let the looper idle only with frames paused.
        val viewRoot = ReflectionHelpers.callInstanceMethod<Any>(splash.window.decorView, "getViewRootImpl")
        ReflectionHelpers.callInstanceMethod<Any>(viewRoot, "dispatchAppVisibility", ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        ShadowChoreographer.setPaused(true)
        resumeComposeFrames()
        val home = awaitStarted(com.torlavio.unfold.ui.home.HomeScreenActivity::class.java)
        val activity = Robolectric.buildActivity(launchedClass(home), home).setup().get() as FragmentActivity
        ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
        return activity
    }

    /** A finger's tap on the middle of the bottom menu's item. */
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
    private fun await(shown: () -> Any? = { "" }, done: () -> Boolean) {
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

    private fun launchedClass(intent: Intent) =
        Class.forName(requireNotNull(intent.component).className).asSubclass(Activity::class.java)

    companion object {
        private const val WAIT_MS = 40_000L
        private const val POLL_MS = 100L
        private const val BROWSER = "org.example.browser"
        /** The stand-in sign-in service's one user (content/sign-in/user.json). */
        private const val SIGNED_IN_USER = "6f1c2a9e-4b7d-4e0a-9c3f-2d8b5e7a1c40"

        @JvmStatic
        @BeforeClass
        fun startServer() {
            StandIn.start()
        }

        @JvmStatic
        @AfterClass
        fun endServer() = StandIn.end()
    }
}
