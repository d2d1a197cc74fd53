package com.torlavio.unfold.start

import android.app.Activity
import android.content.Intent
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import com.torlavio.unfold.StandIn
import com.torlavio.unfold.StartRunner
import com.torlavio.unfold.resumeComposeFrames
import com.torlavio.unfold.library.navigation.destinations.paywall.PaywallArgs
import com.torlavio.unfold.library.navigation.destinations.paywall.PaywallDestination
import com.torlavio.unfold.library.navigation.destinations.paywall.PaywallPlacement
import com.torlavio.unfold.library.navigation.destinations.subscriptions.OfferUpsellArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.OfferUpsellDestination
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.subscriptions.presentation.R
import com.torlavio.unfold.subscriptions.presentation.databinding.FragmentSubscriptionSectionBinding
import com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionActivity
import com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionSectionFragment
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.ui.home.HomeScreenActivity
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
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
 * The paywall and the upsells as a new user meets them from the launcher: the plans of the subscription screen
 * file (bundled, and served by the mobile assets host) with the prices of the store's catalogue; the store refuses
 * every purchase, so the user stays free.
 */
@RunWith(StartRunner::class)
class PaywallStartTest {

    // Compose's dispatcher outlives a test: it recomposes only when told to ask for frames anew.
    @Before
    fun askForFrames() = resumeComposeFrames()

    @After
    fun resumeFrames() = ShadowChoreographer.setPaused(false)

    @Test
    fun `the home screen's upsell opens the paywall with its plans, prices and benefits, and a purchase is refused`() {
        val home = openHomeScreen()
        // The start's sync stores the subscription screen file: the paywall shows what is stored when it opens.
        val database = home.getDatabasePath("subscriptions")
        await({ "no plan stored" }) { storedPlans(database) == 2L }
        // The top bar offers Plus, or Pro where it was worked out before the file was stored.
        val upsells = listOf("TRY PLUS", "TRY PRO")
        await({ composeTexts(home.window.decorView) }) { composeTexts(home.window.decorView).any { it.uppercase() in upsells } }
        tapText(home, composeTexts(home.window.decorView).first { it.uppercase() in upsells })
        val paywall = startNext(home) as SubscriptionActivity
        val tabs = paywall.requireViewById<TabLayout>(R.id.outer_tabs)
        await({ tabs.tabCount }) { tabs.tabCount == 2 }
        assertEquals(listOf("Plus", "Pro"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        // The Plus plan, on the benefit that the upsell came from; the yearly tier with its trial is chosen.
        tabs.getTabAt(0)!!.view.performClick()
        var section = awaitSection(paywall, 0)
        await({ texts(section.root) }) { texts(section.root).containsAll(listOf("$29.99", "$3.99", "37% off")) }
        assertTrue(texts(section.root).toString(), texts(section.root).containsAll(listOf("All premium templates", "Start free trial")))

        // The Pro plan: its prices and its own benefits.
        tabs.getTabAt(1)!!.view.performClick()
        section = awaitSection(paywall, 1)
        await({ texts(section.root) }) { texts(section.root).containsAll(listOf("$59.99", "$9.99", "49% off")) }
        section.benefitsViewPager.setCurrentItem(1, false)
        await({ texts(section.root) }) { "Brand kit" in texts(section.root) }

        // The monthly plan, bought: the store refuses, no confirmation opens and the user stays free.
        section.tier2.performClick()
        idle()
        assertEquals("Continue", section.subscriptionCta.button.text.toString())
        section.subscriptionCta.button.performClick()
        repeat(10) { idle() }
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertFalse(paywall.isFinishing)
        val storeKit = paywall.supportFragmentManager.fragments.filterIsInstance<SubscriptionSectionFragment>().first().billingFlow as StoreKit
        assertEquals(StoreKitSubscription.Free, runBlocking { storeKit.getUserSubscription(false).dataOrNull() })
        assertTrue(section.subscriptionCta.button.isEnabled)
    }

    @Test
    fun `the free trial and offer upsells show their product's price`() {
        val home = openHomeScreen() as HomeScreenActivity
        // The free trial upsell of the product that its remote setting names by default (PRO_YEARLY2).
        (home.launchedNavigator.destinations[PaywallDestination::class.java]!!.get() as PaywallDestination).launch(
            PaywallArgs(home, PaywallPlacement.FirstLaunch.FreeTrialUpsell, ProductArea.Home, productId = "proyearly")
        )
        val freeTrial = startNext(home)
        await({ texts(freeTrial.window.decorView) }) { texts(freeTrial.window.decorView).any { "$59.99" in it } }

        // The yearly Pro offer: half of the full price.
        val offer = (home.activityNavigator.destinations[OfferUpsellDestination::class.java]!!.get() as OfferUpsellDestination)
            .getIntent(OfferUpsellArgs(home))
        val offerScreen = Robolectric.buildActivity(launchedClass(offer), offer).setup().get()
        await({ texts(offerScreen.window.decorView) }) { texts(offerScreen.window.decorView).containsAll(listOf("$29.99", "$59.98")) }
    }

    /** The start as the launcher runs it, up to the home screen that the splash screen opens. */
    private fun openHomeScreen(): FragmentActivity {
        val application = RuntimeEnvironment.getApplication()
        val launch = requireNotNull(application.packageManager.getLaunchIntentForPackage(application.packageName))
        Robolectric.buildActivity(launchedClass(launch), launch).create()
        val splashIntent = shadowOf(application).nextStartedActivity
        val splash = Robolectric.buildActivity(launchedClass(splashIntent), splashIntent).setup().get()
        // The intro animation, after which the splash goes on, plays only in a visible window.
        val viewRoot = ReflectionHelpers.callInstanceMethod<Any>(splash.window.decorView, "getViewRootImpl")
        ReflectionHelpers.callInstanceMethod<Any>(viewRoot, "dispatchAppVisibility", ClassParameter.from(Boolean::class.javaPrimitiveType, true))
        ShadowChoreographer.setPaused(true)
        var home: Intent? = null
        await({ "no home screen" }) { home = home ?: shadowOf(application).nextStartedActivity; home != null }
        assertEquals(HomeScreenActivity::class.java.name, home!!.component?.className)
        return Robolectric.buildActivity(launchedClass(home!!), home).setup().get() as FragmentActivity
    }

    /** The screen that [from] starts next, created as Android would. */
    private fun startNext(from: Activity): FragmentActivity {
        var next: Intent? = null
        await({ "nothing started" }) { next = next ?: shadowOf(from.application).nextStartedActivity; next != null }
        return Robolectric.buildActivity(launchedClass(next!!), next).setup().get() as FragmentActivity
    }

    /** The paywall's section at tab [index], once it is the page shown (the pager's adapter tags its pages "f" and position). */
    private fun awaitSection(paywall: FragmentActivity, index: Int): FragmentSubscriptionSectionBinding {
        val shown = { paywall.supportFragmentManager.findFragmentByTag("f$index")?.takeIf { it.isResumed && it.view != null } }
        await({ "no section $index" }) { shown() != null }
        return FragmentSubscriptionSectionBinding.bind(shown()!!.requireView())
    }

    private fun storedPlans(database: File): Long = runCatching {
        SQLiteDatabase.openDatabase(database.path, null, SQLiteDatabase.OPEN_READONLY).use {
            DatabaseUtils.queryNumEntries(it, "declarative_subscription_product")
        }
    }.getOrDefault(0L)

    /** A finger's tap on the middle of the Compose text [text], wherever the window shows it. */
    private fun tapText(activity: Activity, text: String) {
        val node = composeRoots(activity.window.decorView).firstNotNullOf { root ->
            find(root.semanticsOwner.unmergedRootSemanticsNode) { node -> texts(node).singleOrNull() == text }
        }
        val center = node.boundsInWindow.center
        val downTime = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, center.x, center.y, 0)
            activity.window.decorView.dispatchTouchEvent(event)
            event.recycle()
            idle()
        }
    }

    private fun idle() {
        Thread.sleep(POLL_MS)
        ShadowLooper.idleMainLooper(POLL_MS, TimeUnit.MILLISECONDS)
    }

    /** Lets the main looper and its frames run, in real time for work off the main thread, until [done]. */
    private fun await(shown: () -> Any, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + WAIT_MS
        while (!done() && System.currentTimeMillis() < deadline) idle()
        assertTrue("Not shown in time: ${shown()}", done())
    }

    private fun composeRoots(view: View): List<RootForTest> = when (view) {
        is RootForTest -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(node: SemanticsNode, predicate: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (predicate(node)) node else node.children.firstNotNullOfOrNull { find(it, predicate) }

    /** The visible texts of views and Compose content under [view]. */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is RootForTest -> allTexts(view.semanticsOwner.unmergedRootSemanticsNode)
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun composeTexts(view: View): List<String> = composeRoots(view).flatMap { allTexts(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun texts(node: SemanticsNode): List<String> = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text }

    private fun allTexts(node: SemanticsNode): List<String> = texts(node) + node.children.flatMap { allTexts(it) }

    private fun launchedClass(intent: Intent) =
        Class.forName(requireNotNull(intent.component).className).asSubclass(Activity::class.java)

    companion object {
        const val WAIT_MS = 40_000L
        const val POLL_MS = 100L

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
