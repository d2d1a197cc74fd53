/*
 * Builds the live configurator from real collaborators and from dynamic-proxy fakes, with both
 * marketing dependencies throwing one shared exception. Every fake writes each call it receives
 * into one shared list as "name.method", and its setValue calls into a shared map. All dispatchers
 * and the scope are unconfined, and the scope's exception handler stores the first uncaught error.
 * The test calls configure, pumps the main looper until that error shows up or a deadline passes,
 * and then checks the recorded call order, the metadata and the configured flag.
 */
package com.torlavio.unfold.start

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import com.lorroza.android.tracker2.InstallationIdProvider
import com.lorroza.android.tracker2.Tracker
import com.lorroza.android.tracker2.apptrackers.SessionManager
import com.torlavio.unfold.UnfoldApplication
import com.torlavio.unfold.app.LiveUnfoldApplicationConfigurator
import com.torlavio.unfold.app.WindowConfigurationMonitor
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.biosite.domain.auth.BioSiteAuthWatcher
import com.torlavio.unfold.data.auth.SentryUserAuthWatcher
import com.torlavio.unfold.device_info.DeviceSpecInfoRetriever
import com.torlavio.unfold.developersettings.data.repository.DeveloperSettingsRepository
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider
import com.torlavio.unfold.domain.remoteconfig.StatsigInitializer
import com.torlavio.unfold.monitoring.metadata.MonitorMetadata
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.storekit.StoreKitResult
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.SystemTrackers
import dagger.Lazy
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The live configurator runs the start's initializers one after another (no Statsig key: the legacy
 * templates cache), and a failing step leaves it unconfigured.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = LiveUnfoldApplicationConfiguratorTest.HostApp::class)
class LiveUnfoldApplicationConfiguratorTest {

    /** The application without its Hilt graph: it only sets the instance that `app` reads. */
    class HostApp : UnfoldApplication() {
        override val workManagerConfiguration: Configuration get() = Configuration.Builder().build()

        /**
         * super.onCreate is not called, so the only start-up work is the reflective write below.
         */
        override fun onCreate() {
            // The field is static, so set takes a null receiver.
            UnfoldApplication::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, this)
        }
    }

    /**
     * Written by every fake in call order, except for toString, hashCode and equals.
     */
    private val calls = mutableListOf<String>()
    /**
     * Keyed by the first setValue argument; a later write to the same key replaces the earlier
     * one.
     */
    private val metadata = mutableMapOf<String, Any?>()

    /**
     * Proxy can only implement interfaces, so T must be one. Object methods answer on their own:
     * equality and hash go by the proxy's identity. Any other call is logged, e.g. a fake named
     * "push" receiving start() logs "push.start".
     */
    private inline fun <reified T> fake(name: String): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
            when (method.name) {
                "toString" -> name
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args?.get(0)
                else -> {
                    calls += "$name.${method.name}"
                    // Expects a String key as the first argument; anything else throws
                    // ClassCastException inside the proxy.
                    if (method.name == "setValue") metadata[args!![0] as String] = args[1]
                    defaultOf(method.returnType)
                }
            }
        } as T

    /**
     * A proxy that returns null for a primitive return type throws NullPointerException, so
     * primitives get false or zero.
     */
    private fun defaultOf(type: Class<*>): Any? =
        when (type) {
            java.lang.Boolean.TYPE -> false
            Integer.TYPE -> 0
            java.lang.Long.TYPE -> 0L
            String::class.java -> ""
            // An empty flow finishes at once, so anything collecting it does not hang.
            Flow::class.java -> emptyFlow<Any>()
            // A successful result, so code that waits on store calls carries on.
            StoreKitResult::class.java -> StoreKitResult.Success(Unit)
            Void.TYPE -> null
            else -> Unit
        }

    @Test
    fun configureRunsTheInitializersInOrderAndStaysUnconfiguredWhenMarketingFails() {
        val application = ApplicationProvider.getApplicationContext<Application>()
        var failure: Throwable? = null
        // SupervisorJob keeps one failing child from cancelling its siblings. The handler's
        // capture is what ends the wait loop.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined + CoroutineExceptionHandler { _, e -> failure = e })
        // Unconfined runs each coroutine on the calling thread until its first suspension, which
        // keeps most steps synchronous.
        val dispatchers = object : CoroutineDispatchers {
            override val io = Dispatchers.Unconfined
            override val main = Dispatchers.Unconfined
            override val default = Dispatchers.Unconfined
        }
        val monitorMetadata = fake<MonitorMetadata>("metadata")
        val errorReporter = fake<ErrorReporter>("errors")
        val auth = fake<AuthenticationRepository>("auth")
        val installationIds = fake<InstallationIdProvider>("installation")
        val buildConfig = fake<BuildConfigProvider>("buildConfig")
        // Throwable does not override equals, so the check at the end compares identity: it must
        // be this very instance.
        val marketingOff = IllegalStateException("no marketing SDKs here")

        val configurator = LiveUnfoldApplicationConfigurator(
            scope = scope,
            statsigInitializer = Lazy {
                // The fourth provider throws IllegalStateException if it is ever read.
                StatsigInitializer({ application }, { buildConfig }, { installationIds }, { error("no user") }, { fake("network") }, scope)
            },
            remoteFeatureConfigProvider = Lazy { fake("remoteConfig") },
            sentryUserWatcher = Lazy { SentryUserAuthWatcher(auth, installationIds, dispatchers) },
            monitorMetadata = Lazy { monitorMetadata },
            deviceSpecInfoRetriever = Lazy { DeviceSpecInfoRetriever() },
            tracker = Lazy {
                // Mode 0 is Context.MODE_PRIVATE.
                SystemTrackers(
                    application, fake<Tracker>("tracker"), application.getSharedPreferences("trackers", 0),
                    SessionManager(), buildConfig, dispatchers, scope,
                )
            },
            errorReporter = Lazy { errorReporter },
            windowConfigurationMonitor = Lazy { WindowConfigurationMonitor(monitorMetadata, errorReporter) },
            networkConnectivityManager = Lazy { fake("network") },
            developerSettingsRepository = Lazy { DeveloperSettingsRepository(application) },
            storeKit = Lazy { fake("storeKit") },
            bioSiteAuthWatcher = Lazy { BioSiteAuthWatcher(auth, fake("bioSites"), scope) },
            userCapabilitiesKit = Lazy { fake("capabilities") },
            sduiInitializer = Lazy { fake("sdui") },
            classicEditorAbandonedDataCleaner = Lazy { fake("cleaner") },
            unlicensedMusicPurger = Lazy { fake("purger") },
            pushRegistrar = Lazy { fake("push") },
            notificationChannelManager = Lazy { fake("channels") },
            appsFlyerInitializer = Lazy { throw marketingOff },
            engagementManager = Lazy { throw marketingOff },
        )

        configurator.configure(application)
        // Steps that switch dispatchers finish on other threads; the run ends with the marketing failure.
        val deadline = System.currentTimeMillis() + 20_000
        // Each pass runs the main looper's pending tasks, then sleeps briefly so work on other
        // threads can move on. After 20 s the assertions run on whatever was recorded.
        while (failure == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        // Only calls whose prefix before the first dot is one of these names are compared.
        // "channels.deletePendingChannels" is kept, while calls to "errors" or "auth" are dropped.
        val initializers = setOf("network", "storeKit", "capabilities", "purger", "cleaner", "sdui", "push", "channels")
        assertEquals(
            listOf(
                "network.init", "storeKit.init", "capabilities.init", "purger.invoke", "cleaner.invoke", "sdui.init",
                "push.start", "channels.registerPendingChannels", "channels.deletePendingChannels",
            ),
            calls.filter { it.substringBefore('.') in initializers },
        )
        // Both reads come from the auth fake, which the Sentry and bio site watchers share, so
        // either one may have made them.
        assertTrue("auth.getAuthUser" in calls && "auth.getAuthentication" in calls)
        // Set through the metadata fake's setValue.
        assertEquals("unfold", metadata["app_build_flavor"])
        // Only the presence of the key is checked, because its value depends on the device.
        assertTrue(metadata.containsKey("perf_class"))
        assertEquals(marketingOff, failure)
        assertFalse(configurator.isConfigured.value)
    }
}
