/*
 * Exercises SupportViewModel with a DebugStoreKit, a RestorePurchaseAgent on a main-thread scope,
 * and three tracker proxies that share one list of invoked method names. Option clicks are read
 * from the effect flow by a collector on Dispatchers.Main, and restore results are read from the
 * state's dialog. Under Robolectric the main looper runs posted work only when idle is called, so
 * each interaction is followed by idle before asserting.
 */
package com.torlavio.unfold.home

import android.app.Application
import android.os.Looper
import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseAgent
import com.torlavio.unfold.sidemenu.presentation.R
import com.torlavio.unfold.sidemenu.presentation.support.SupportCommand
import com.torlavio.unfold.sidemenu.presentation.support.SupportInteraction
import com.torlavio.unfold.sidemenu.presentation.support.SupportOption
import com.torlavio.unfold.sidemenu.presentation.support.SupportViewModel
import com.torlavio.unfold.storekit.debug.DebugStoreKit
import com.torlavio.unfold.tracker.AppPreferencesTracker
import com.torlavio.unfold.tracker.CheckoutTracker
import com.torlavio.unfold.tracker.HomeTracker
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The side menu's support screen: each option sends its command, and a restore reports how it went. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportViewModelTest {

    private val tracked = mutableListOf<String>()

    /**
     * Every method of the proxied interface appends its name to tracked and returns null, so all
     * three trackers write into the same list in call order.
     */
    private inline fun <reified T> recording(): T = Proxy.newProxyInstance(
        T::class.java.classLoader, arrayOf(T::class.java)
    ) { _, method, _ -> tracked += method.name; null } as T

    /**
     * The restore agent and the model share this one store.
     */
    private val storeKit = DebugStoreKit()

    /**
     * Built anew for each test, since JUnit creates a new test instance per test method.
     */
    private val model = SupportViewModel(
        recording<HomeTracker>(),
        recording<AppPreferencesTracker>(),
        recording<CheckoutTracker>(),
        RestorePurchaseAgent(storeKit, CoroutineScope(Dispatchers.Main)),
        storeKit
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun eachOptionSendsItsCommandAndOnlyTheRatingIsTracked() {
        val commands = mutableListOf<SupportCommand>()
        // Collects every effect into commands on the main thread until it is cancelled at the end.
        val collector = CoroutineScope(Dispatchers.Main).launch { model.effect.collect { commands += it } }

        // The state lists every SupportOption entry, in entry order.
        assertEquals(SupportOption.entries, model.state.value.options)
        // Idling after each click lets its command reach the collector before the next click.
        SupportOption.entries.forEach { model.interact(SupportInteraction.OptionClick(it)); idle() }

        // One command per option, in click order.
        assertEquals(
            listOf(SupportCommand.ShowLeaveRating, SupportCommand.ShowShareApp, SupportCommand.ShowFaq, SupportCommand.ShowContactForm),
            commands
        )
        // The whole run leaves exactly these two names, in this order; no other option adds one.
        assertEquals(listOf("userClickedOnLeaveReview", "userClickedSidePanel"), tracked)
        collector.cancel()
    }

    @Test
    fun restoringWithNothingOwnedSaysSoUntilDismissed() {
        // With the DebugStoreKit the restore ends with isRestoring false and the failed dialog
        // saying there is nothing to restore.
        model.interact(SupportInteraction.RestorePurchasesClick); idle()

        val dialog = model.state.value.restoreDialogState!!
        assertFalse(model.state.value.isRestoring)
        assertEquals(R.string.failed_exclamation, dialog.titleRes)
        assertEquals(R.string.there_is_nothing_to_restore, dialog.messageRes)
        // The restore click is the only tracked call in this test.
        assertEquals("userClickedOnRestorePurchase", tracked.single())

        // Dismissing sets the dialog state back to null.
        model.interact(SupportInteraction.DismissedRestoreDialog); idle()
        assertNull(model.state.value.restoreDialogState)
    }
}
