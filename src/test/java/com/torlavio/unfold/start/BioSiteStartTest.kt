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
import com.torlavio.unfold.biosite.presentation.carousel.BioSiteCarouselFragment
import com.torlavio.unfold.biosite.presentation.carousel.BioSiteCarouselItemFragment
import com.torlavio.unfold.biosite.presentation.databinding.FragmentBioSiteCarouselItemBinding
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
import org.robolectric.annotation.GraphicsMode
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
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BioSiteStartTest {

    /** The home screen that the launcher opened. */
    private lateinit var home: FragmentActivity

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
        val picker = claimUsername("robin.makes")
        val site = storedSite("robin.makes")
        assertEquals(SIGNED_IN_USER, site["owner"].asString)
        assertEquals("public", site["site"].asJsonObject["metadata"].asJsonObject["visibility"].asString)
        assertEquals("Robin Hale", site["site"].asJsonObject["header"].asJsonObject["name"].asString)
        // The template picker goes on with the site that the server returned.
        assertEquals(site["site"].asJsonObject["id"].asString, picker.getBioSiteIdOrNull())
    }

    @Test
    fun `after the claim, the Bio Site page shows the new site's card with its address and render`() {
        claimUsername("robin.card")
        val card = awaitCard()
        val address = StandIn.server!!.url().removePrefix("http://") + "/bio-web/robin.card"
        assertEquals(address, card.bioSiteUrl.text.toString())
        // The card's page: the renderer's script, given the site's JSON to draw.
        val page = shadowOf(card.bioSitePreview).lastLoadDataWithBaseURL.data
        assertTrue(page, page.contains("BioSitePreview.Renderer") && page.contains("Robin Hale"))
    }

    /** The site that the server holds under [handle], with its owner. */
    private fun storedSite(handle: String) = StandIn.server!!.store().resolve("bio/sites").toFile().listFiles()!!
        .map { JsonParser.parseString(it.readText()).asJsonObject }
        .single { it["site"].asJsonObject["metadata"].asJsonObject["handle"].asString == handle }

    /** The card of the home's Bio Site page, once it shows its site. */
    private fun awaitCard(): FragmentBioSiteCarouselItemBinding {
        val page = home.supportFragmentManager.fragments.filterIsInstance<BioSiteFragment>().single()
        var card: FragmentBioSiteCarouselItemBinding? = null
        awaitDrawn(home, { Screens.texts(home.window.decorView) }) {
            card = page.childFragmentManager.fragments.filterIsInstance<BioSiteCarouselFragment>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<BioSiteCarouselItemFragment>()
                ?.firstOrNull { it.view?.isShown == true }
                ?.let { FragmentBioSiteCarouselItemBinding.bind(it.requireView()) }
                ?.takeIf { it.bioSiteUrl.text.isNotEmpty() && shadowOf(it.bioSitePreview).lastLoadDataWithBaseURL != null }
            card != null
        }
        // The web view's engine ends its load, as a device's does: the card shows its page.
        val preview = card!!.bioSitePreview
        preview.webViewClient.onPageFinished(preview, shadowOf(preview).lastLoadDataWithBaseURL.baseUrl)
        awaitDrawn(home) { preview.isShown }
        return card!!
    }

    /** From the launcher, claims [handle] as a signed-out user who signs in when asked; gives the picker that follows. */
    private fun claimUsername(handle: String): Intent {
        val claim = openClaimUsername()
        val binding = ActivityOnboardingClaimUsernameBinding.bind(claim.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        type(binding.editTextUsername, handle)
        await({ binding.textViewError.text }) { binding.buttonClaimOpaque.isEnabled }

        // Signed out: the claim asks for a sign-in first, and goes on once it is done.
        binding.buttonClaimOpaque.performClick()
        ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
        signIn(claim)
        val picker = awaitStarted(SelectTemplateActivity::class.java)
        assertTrue(claim.isFinishing)
        return picker
    }

    /**
     * Plays the browser for the sign-in that [activity] started: opens the stand-in's sign-in page, follows its
     * redirect back into the app, and hands the result back to [activity].
     */
    private fun signIn(activity: Activity) {
        val application = RuntimeEnvironment.getApplication()
        val forResult = Screens.awaitFound {
            generateSequence { shadowOf(activity).nextStartedActivityForResult }
                .firstOrNull { it.intent.component?.className == AuthorizationManagementActivity::class.java.name }
        }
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
        resumeComposeFrames()
        home = Screens.openHomeScreen()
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

    /** As [Screens.await], with [activity]'s window drawn at each turn as the display does. */
    private fun awaitDrawn(activity: Activity, shown: () -> Any = { "" }, done: () -> Boolean) =
        Screens.await(shown) { Screens.drawFrame(activity); done() }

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
