/*
 * Builds FaqViewModel over an in-memory repository of three entries, a CheckoutTracker proxy that
 * answers every call with null, and a restore agent. The agent wraps the debug store kit, with
 * restorePurchases replaced in each test. Because the agent's scope runs on Dispatchers.Main,
 * which Robolectric drives from the main looper, every interaction is followed by an idle before
 * state.value is read. Entries are always taken from the latest state, not from an earlier list.
 */
package com.torlavio.unfold.home

import android.app.Application
import android.os.Looper
import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseAgent
import com.torlavio.unfold.sidemenu.domain.faq.FaqEntry
import com.torlavio.unfold.sidemenu.domain.faq.FaqItem
import com.torlavio.unfold.sidemenu.domain.faq.FaqRepository
import com.torlavio.unfold.sidemenu.presentation.R
import com.torlavio.unfold.sidemenu.presentation.faq.FaqInteraction
import com.torlavio.unfold.sidemenu.presentation.faq.FaqViewModel
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.StoreKitResult
import com.torlavio.unfold.storekit.debug.DebugStoreKit
import com.torlavio.unfold.tracker.CheckoutTracker
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The FAQ screen: its entries open one at a time, search replaces them, and a restore reports how it went. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FaqViewModelTest {

    /**
     * Three entries in a fixed order; only the billing id entry carries dynamic content.
     */
    private val entries = listOf(
        FaqEntry(FaqItem.RESTORE, "Restore", "How to restore"),
        FaqEntry(FaqItem.BILLING_ID, "Billing id", "Your id", dynamicContent = "GPA.1"),
        FaqEntry(FaqItem.REFUND, "Refund", "How to get a refund"),
    )

    private val repository = object : FaqRepository {
        // Search is a case-sensitive substring match on the title.
        override suspend fun findQuestions(query: String) = entries.filter { it.title.contains(query) }
        override suspend fun loadQuestions() = entries
    }

    /**
     * A dynamic proxy implementing CheckoutTracker whose handler returns null for every call.
     */
    private val tracker = Proxy.newProxyInstance(
        CheckoutTracker::class.java.classLoader, arrayOf(CheckoutTracker::class.java)
    ) { _, _, _ -> null } as CheckoutTracker

    private fun viewModel(restore: suspend () -> StoreKitResult<Unit> = { StoreKitResult.Success(Unit) }): FaqViewModel {
        // Delegates every store-kit member to DebugStoreKit except restorePurchases, which runs
        // the given lambda; by default that lambda succeeds.
        val storeKit = object : StoreKit by DebugStoreKit() {
            override suspend fun restorePurchases() = restore()
        }
        val agent = RestorePurchaseAgent(storeKit, CoroutineScope(Dispatchers.Main))
        // Idles once so the initial load has finished before the model is returned.
        return FaqViewModel(repository, agent, tracker).also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun entriesOpenOneAtATimeAndOnlyTheBillingIdCanBeCopied() {
        val model = viewModel()
        val loaded = model.state.value.entries
        // Only the billing id entry gets a copy button, and only the restore entry gets an action
        // button.
        assertEquals(listOf(false, true, false), loaded.map { it.hasCopyButton })
        assertEquals(listOf(true, false, false), loaded.map { it.hasActionButton })

        model.interact(FaqInteraction.EntryClicked(loaded[0])); idle()
        // The third entry is taken from the state after the first click, not from the loaded list.
        model.interact(FaqInteraction.EntryClicked(model.state.value.entries[2])); idle()
        // Opening the third entry after the first leaves only the third expanded.
        assertEquals(listOf(false, false, true), model.state.value.entries.map { it.isExpanded })

        // Clicking the open entry again closes it, so none is expanded.
        model.interact(FaqInteraction.EntryClicked(model.state.value.entries[2])); idle()
        assertTrue(model.state.value.entries.none { it.isExpanded })
    }

    @Test
    fun searchReplacesTheEntriesAndKeepsTheQuery() {
        val model = viewModel()
        model.interact(FaqInteraction.Search("Refund")); idle()
        assertEquals("Refund", model.state.value.searchQuery)
        assertEquals(listOf(FaqItem.REFUND), model.state.value.entries.map { it.item })
    }

    @Test
    fun failedRestoreShowsTheErrorUntilDismissed() {
        // The restore throws rather than returning a failure result, and the view model still ends
        // up showing the error dialog.
        val model = viewModel(restore = { throw IOException("offline") })
        // The action button belongs to the restore entry, so clicking it starts a restore.
        model.interact(FaqInteraction.ActionClick(model.state.value.entries[0])); idle()

        // The failure turns isRestoring off and sets a dialog with the failure title and the
        // went-wrong message.
        val dialog = model.state.value.restoreDialogState!!
        assertFalse(model.state.value.isRestoring)
        assertEquals(R.string.failed_exclamation, dialog.titleRes)
        assertEquals(R.string.went_wrong, dialog.messageRes)

        // Dismissing the dialog sets its state back to null.
        model.interact(FaqInteraction.DismissedRestoreDialog); idle()
        assertNull(model.state.value.restoreDialogState)
    }
}
