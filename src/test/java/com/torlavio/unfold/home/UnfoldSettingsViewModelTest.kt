/*
 * Exercises UnfoldSettingsViewModel with proxies for theme, build config and trackers, and a
 * StoreKit whose restorePurchases runs a per-test lambda. viewModel initializes each model and
 * idles the main looper so the first state is set; toggles and restores are also idled before
 * state is read. One test moves the io dispatcher to a background thread and counts Compose
 * snapshot writes made off the main thread, expecting none. Restore outcomes are read from the
 * dialog state that results from RestorePurchaseAgent's run.
 */
package com.torlavio.unfold.home

import android.app.Application
import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider
import com.torlavio.unfold.domain.purchase.restore.RestorePurchaseAgent
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.sidemenu.presentation.R
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.StoreKitResult
import com.torlavio.unfold.storekit.debug.DebugStoreKit
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.CheckoutTracker
import com.torlavio.unfold.tracker.HomeTracker
import com.torlavio.unfold.ui.settings.UnfoldSettingsViewModel
import java.io.IOException
import java.lang.reflect.Proxy
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The settings screen: it shows the version and the theme's dark mode, and a restore ends in a dialog. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnfoldSettingsViewModelTest {

    /**
     * The dark theme value exposed by the ThemeUtils proxy; toggleTheme flips it.
     */
    private val darkTheme = MutableStateFlow(false)
    /**
     * Names of every CheckoutTracker call, in call order.
     */
    private val restoreClicks = mutableListOf<String>()

    /**
     * Answers every method of T by its name alone and ignores the arguments.
     */
    private inline fun <reified T> proxy(noinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answer(method.name)
        } as T

    private val themeUtils = proxy<ThemeUtils> { name ->
        when (name) {
            "getDarkTheme" -> darkTheme
            "toggleTheme" -> { darkTheme.value = !darkTheme.value; Unit }
            else -> null
        }
    }

    /**
     * Only a method named versionName answers; every other BuildConfigProvider method answers
     * null.
     */
    private val buildConfig = proxy<BuildConfigProvider> { name -> if (name == "versionName") "7.1.0" else null }

    /**
     * Only io varies; main and default stay on the main looper, so their work runs at idle.
     */
    private fun dispatchers(background: CoroutineDispatcher) = object : CoroutineDispatchers {
        override val io = background
        override val main = Dispatchers.Main
        override val default = Dispatchers.Main
    }

    /**
     * io defaults to Dispatchers.Main, so unless a test passes another dispatcher all work is
     * posted to the main looper.
     */
    private fun viewModel(io: CoroutineDispatcher = Dispatchers.Main, restore: suspend () -> StoreKitResult<Unit>): UnfoldSettingsViewModel {
        // Delegates to DebugStoreKit except restorePurchases, which returns or throws as the
        // test's lambda does.
        val storeKit = object : StoreKit by DebugStoreKit() {
            override suspend fun restorePurchases() = restore()
        }
        val agent = RestorePurchaseAgent(storeKit, CoroutineScope(Dispatchers.Main))
        return UnfoldSettingsViewModel(
            buildConfig, themeUtils, dispatchers(io),
            proxy<CheckoutTracker> { name -> restoreClicks += name; null },
            proxy<HomeTracker> { null },
            agent,
        ).also { it.initialize(); idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun showsTheVersionAndFollowsTheDarkTheme() {
        val model = viewModel { StoreKitResult.Success(Unit) }
        // The version comes straight from the build config proxy, and dark mode starts false from
        // darkTheme.
        assertEquals("7.1.0", model.state.appVersionName)
        assertFalse(model.state.darkModeEnabled)

        // Toggling flips darkTheme through the proxy, and the idle lets the state pick up the
        // change.
        model.toggleDarkTheme(); idle()
        assertTrue(model.state.darkModeEnabled)
    }

    @Test
    fun theThemeReadOnIoIsWrittenToTheStateOnTheMainThread() {
        val offMainWrites = AtomicInteger()
        // Fires on every snapshot state write and counts only writes made on a thread other than
        // the main looper's.
        val observer = Snapshot.registerGlobalWriteObserver {
            if (Looper.myLooper() != Looper.getMainLooper()) offMainWrites.incrementAndGet()
        }
        // A single background thread serves as io, so the theme is read off the main thread.
        val io = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
        try {
            val model = viewModel(io) { StoreKitResult.Success(Unit) }
            model.toggleDarkTheme()
            // Main-thread work runs only when idled, so the loop sleeps 10 ms and idles until dark
            // mode shows or 5,000 ms pass; on timeout the next assertion fails.
            val deadline = System.currentTimeMillis() + 5_000
            while (!model.state.darkModeEnabled && System.currentTimeMillis() < deadline) {
                Thread.sleep(10)
                idle()
            }
            assertTrue(model.state.darkModeEnabled)
            // Zero means every state write after the io read went back through the main thread.
            assertEquals(0, offMainWrites.get())
        } finally {
            // Both steps run even when an assertion fails, so neither the observer nor the
            // executor thread outlives the test.
            observer.dispose()
            io.close()
        }
    }

    @Test
    fun restoreEndsInTheDialogOfItsOutcome() {
        // A restore that returns Success(Unit) still ends in the failed title and the
        // nothing-to-restore body.
        val empty = viewModel { StoreKitResult.Success(Unit) }
        empty.restorePurchases(); idle()
        assertFalse(empty.state.isRestoring)
        assertEquals(R.string.failed_exclamation, empty.state.dialogState!!.titleRes)
        assertEquals(R.string.there_is_nothing_to_restore, empty.state.dialogState!!.bodyRes)
        // Checked by membership only, so other CheckoutTracker names may also be in the list.
        assertTrue("userClickedOnRestorePurchase" in restoreClicks)

        // The lambda throws, so the restore fails with an IOException instead of returning a
        // result.
        val failed = viewModel { throw IOException("offline") }
        failed.restorePurchases(); idle()
        assertFalse(failed.state.isRestoring)
        // A thrown failure shows the went_wrong body with an OK dismiss button, and isRestoring is
        // back to false.
        assertEquals(R.string.went_wrong, failed.state.dialogState!!.bodyRes)
        assertEquals(R.string.ok, failed.state.dialogState!!.dismissTextRes)

        // No idle follows, because dismissDialog clears the dialog state synchronously.
        failed.dismissDialog()
        assertNull(failed.state.dialogState)
    }
}
