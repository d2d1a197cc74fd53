package com.torlavio.unfold.start

import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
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
import com.torlavio.unfold.start.Screens.await
import com.torlavio.unfold.start.Screens.texts
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.subscriptions.presentation.R
import com.torlavio.unfold.subscriptions.presentation.databinding.FragmentSubscriptionSectionBinding
import com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionActivity
import com.torlavio.unfold.subscriptions.presentation.subscription.SubscriptionSectionFragment
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.ui.home.HomeScreenActivity
import java.io.File
import java.util.concurrent.CopyOnWriteArrayList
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import timber.log.Timber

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
        // The first start's sync stores the subscription screen file: the paywall shows what is stored when it opens.
        val database = Screens.openHomeScreen().getDatabasePath("subscriptions")
        await({ "no plan stored" }) { storedPlans(database) == 2L }
        // The top bar's upsell is worked out as the home screen opens: before the file is stored it offers Pro alone
        // (Plus isn't sold yet), and Pro's paywall shows only Pro. On the next start the file is there: it offers Plus.
        Screens.endProcess()
        val home = Screens.openHomeScreen()
        val upsell = Screens.awaitFound { texts(home.window.decorView).firstOrNull { it.uppercase() == "TRY PLUS" } }
        Screens.tapText(home.window.decorView, upsell)
        val paywall = Screens.open(Screens.awaitStarted()) as SubscriptionActivity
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
        await({ section.subscriptionCta.button.text }) { section.subscriptionCta.button.text.toString() == "Continue" }
        // The app shows no message for a refused purchase: its store kit only logs it.
        val logged = CopyOnWriteArrayList<String>()
        val log = object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) { logged += message }
        }
        Timber.plant(log)
        section.subscriptionCta.button.performClick()
        val refusal = try {
            Screens.awaitFound { logged.firstOrNull { it.startsWith("There was an error while purchasing") } }
        } finally {
            Timber.uproot(log)
        }
        assertTrue(refusal, "brandmonthly" in refusal)
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
        assertFalse(paywall.isFinishing)
        val storeKit = paywall.supportFragmentManager.fragments.filterIsInstance<SubscriptionSectionFragment>().first().billingFlow as StoreKit
        assertEquals(StoreKitSubscription.Free, storeKit.latestSubscription)
        assertTrue(section.subscriptionCta.button.isEnabled)
    }

    @Test
    fun `the free trial and offer upsells show their product's price`() {
        val home = Screens.openHomeScreen() as HomeScreenActivity
        // The free trial upsell of the product that its remote setting names by default (PRO_YEARLY2).
        (home.launchedNavigator.destinations[PaywallDestination::class.java]!!.get() as PaywallDestination).launch(
            PaywallArgs(home, PaywallPlacement.FirstLaunch.FreeTrialUpsell, ProductArea.Home, productId = "proyearly")
        )
        val freeTrial = Screens.open(Screens.awaitStarted())
        await({ texts(freeTrial.window.decorView) }) { texts(freeTrial.window.decorView).any { "$59.99" in it } }

        // The yearly Pro offer: half of the full price.
        val offer = (home.activityNavigator.destinations[OfferUpsellDestination::class.java]!!.get() as OfferUpsellDestination)
            .getIntent(OfferUpsellArgs(home))
        val offerScreen = Screens.open(offer)
        await({ texts(offerScreen.window.decorView) }) { texts(offerScreen.window.decorView).containsAll(listOf("$29.99", "$59.98")) }
    }

    /** The paywall's section at tab [index], once it is the page shown (the pager's adapter tags its pages "f" and position). */
    private fun awaitSection(paywall: FragmentActivity, index: Int): FragmentSubscriptionSectionBinding {
        val shown = Screens.awaitFound { paywall.supportFragmentManager.findFragmentByTag("f$index")?.takeIf { it.isResumed && it.view != null } }
        return FragmentSubscriptionSectionBinding.bind(shown.requireView())
    }

    private fun storedPlans(database: File): Long = runCatching {
        SQLiteDatabase.openDatabase(database.path, null, SQLiteDatabase.OPEN_READONLY).use {
            DatabaseUtils.queryNumEntries(it, "declarative_subscription_product")
        }
    }.getOrDefault(0L)

    companion object {
        @JvmStatic @BeforeClass fun startServer() { StandIn.start() }

        @JvmStatic @AfterClass fun endServer() = StandIn.end()
    }
}
