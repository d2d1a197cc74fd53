/*
 * Runs SplashViewModel.initialize against hand-written repositories and reads the commands and
 * state it publishes. FakeAppStart decides whether the first start already ran and whether local
 * files must be copied, and its flow feeds a running first start. FakeSubscriptions and the
 * migration agent count their calls. All dispatchers are Unconfined and the main looper is idled
 * before commands are collected, so work started by initialize has run before the assertions. Each
 * collaborator is passed through dagger's Lazy, wrapped by lazyOf.
 */
package com.torlavio.unfold.home

import android.app.Application
import android.content.Context
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.torlavio.unfold.R
import com.torlavio.unfold.app.UnfoldApplicationConfigurator
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.config.RemoteFeatureConfigProviderImpl
import com.torlavio.unfold.data.database.DatabaseMigrationAgent
import com.torlavio.unfold.domain.appstart.AppStartFlowState
import com.torlavio.unfold.domain.appstart.AppStartRepository
import com.torlavio.unfold.domain.auth.SignUpWallUseCase
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.subscriptions.legacy.data.SubscriptionRepository
import com.torlavio.unfold.subscriptions.legacy.models.Subscription
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.AppNotificationStatus
import com.torlavio.unfold.tracker.DeviceNotificationStatus
import com.torlavio.unfold.tracker.NotificationTracker
import com.torlavio.unfold.ui.root.RootAccessDetector
import com.torlavio.unfold.ui.splash.SplashCommand
import com.torlavio.unfold.ui.splash.SplashScreenState
import com.torlavio.unfold.ui.splash.SplashViewModel
import com.torlavio.unfold.util.InternalCollectionCopyProcess
import com.torlavio.unfold.util.storage.UnfoldPreferences
import com.scottyab.rootbeer.RootBeer
import dagger.Lazy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The splash screen's start: which work it starts and where it goes next. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SplashViewModelTest {

    private class FakeAppStart(var performed: Boolean, var copyLocal: Boolean) : AppStartRepository {
        /**
         * Starts null and bindFlow filters nulls out, so a collector sees nothing until the test
         * sets a state.
         */
        val flow = MutableStateFlow<AppStartFlowState?>(null)
        override suspend fun hasPerformedInitialProcess() = performed
        override suspend fun performInitialFlow() = Unit
        override suspend fun bindFlow(): Flow<AppStartFlowState> = flow.filterNotNull()
        override suspend fun shouldCopyLocalFiles() = copyLocal
    }

    private class FakeSubscriptions : SubscriptionRepository {
        var recovered = 0
        override suspend fun loadById(id: String): Subscription? = null
        override suspend fun loadByDeepLink(deepLink: String): Subscription? = null
        override suspend fun save(subscription: Subscription?) = Unit
        override suspend fun updateVersion(subscriptionId: String, version: Int) = Unit
        /**
         * This is the only counted call: every query answers false and every lookup answers null.
         */
        override suspend fun recoverExpiredSubscription() { recovered++ }
        override suspend fun isSubscriptionActive() = false
        override suspend fun isProSubscriptionActive() = false
        override suspend fun isProSubscriptionActiveAndLogged() = false
        override suspend fun isProSubscriptionActiveAndNotLogged() = false
    }

    /**
     * Swallows every error, so a failure inside the model shows up only as a missing command and a
     * timeout.
     */
    private val reporter = object : ErrorReporter {
        override fun e(tag: String, throwable: Throwable) = Unit
        override fun addBreadcrumb(message: String) = Unit
    }
    /**
     * Unconfined runs coroutines immediately on the caller's thread until they suspend, which here
     * is the test's main thread.
     */
    private val dispatchers = object : CoroutineDispatchers {
        override val io = Dispatchers.Unconfined
        override val main = Dispatchers.Unconfined
        override val default = Dispatchers.Unconfined
    }
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val subscriptions = FakeSubscriptions()
    /**
     * The migration agent of every model built in a test increments this; the first test builds
     * two models but checks it after the first one only.
     */
    private var migrations = 0

    /**
     * dagger.Lazy has the single method get, so the lambda becomes get and returns the same value
     * on each call.
     */
    private fun <T> lazyOf(value: T) = Lazy { value }

    private fun viewModel(appStart: FakeAppStart, needsSignUp: Boolean = false) = SplashViewModel(
        unfoldApplicationConfigurator = object : UnfoldApplicationConfigurator {
            // Reports configured from the start, and configure does nothing.
            override val isConfigured = MutableStateFlow(true)
            override fun configure(application: Application) = Unit
        },
        remoteFeatureConfigProvider = lazyOf<RemoteFeatureConfigProvider>(RemoteFeatureConfigProviderImpl(reporter)),
        collectionInternalCopyProcess = lazyOf(InternalCollectionCopyProcess()),
        dispatchers = lazyOf<CoroutineDispatchers>(dispatchers),
        databaseMigrationAgent = lazyOf<DatabaseMigrationAgent>(object : DatabaseMigrationAgent {
            override suspend fun performMigrationIfNeeded() { migrations++ }
        }),
        subscriptionRepository = lazyOf<SubscriptionRepository>(subscriptions),
        appStartRepository = lazyOf<AppStartRepository>(appStart),
        notificationTracker = lazyOf<NotificationTracker>(object : NotificationTracker {
            override fun userNotificationPermission(appNotificationStatus: AppNotificationStatus, deviceNotificationStatus: DeviceNotificationStatus) = Unit
        }),
        signUpWallUseCase = lazyOf<SignUpWallUseCase>(object : SignUpWallUseCase {
            // The sign-up wall answers needsSignUp whatever the action, which decides whether the
            // last command is account creation.
            override suspend fun execute(isPremiumAction: Boolean) = needsSignUp
        }),
        rootAccessDetector = RootAccessDetector(
            dispatchers,
            object : RootBeer(context) { override fun isRooted() = false },
            reporter,
            RemoteFeatureConfigProviderImpl(reporter),
            UnfoldPreferences(context.getSharedPreferences("splash_test", Context.MODE_PRIVATE), Gson())
        )
    )

    /**
     * Idles first so commands emitted from posted main-thread work reach the flow, then waits up
     * to five seconds for exactly count commands.
     */
    private fun SplashViewModel.commands(count: Int): List<ViewCommand> {
        shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { withTimeout(5_000) { commandFlow.take(count).toList() } }
    }

    @Test
    fun anAppThatRanItsFirstStartCopiesOrSyncsAndOpensHome() {
        // performed = true skips the first-start flow, and copyLocal = true makes the copy process
        // start before the main screen opens.
        val copying = viewModel(FakeAppStart(performed = true, copyLocal = true)).apply { initialize() }
        assertEquals(listOf(SplashCommand.StartCopyFromBaseContentProcess, SplashCommand.GoToMainScreen), copying.commands(2))
        // One initialize on this path runs one migration and one expired-subscription recovery.
        assertEquals(1, migrations)
        assertEquals(1, subscriptions.recovered)

        // Without a local copy the data sync starts instead, and a required sign-up replaces the
        // main screen with account creation.
        val syncing = viewModel(FakeAppStart(performed = true, copyLocal = false), needsSignUp = true).apply { initialize() }
        assertEquals(listOf(SplashCommand.StartSyncDataProcess, SplashCommand.GoToAccountCreationScreen), syncing.commands(2))
    }

    @Test
    fun theFirstStartShowsItsProgressThenSyncsAndOpensHome() {
        // performed = false starts the first-start flow, whose states arrive through
        // appStart.flow.
        val appStart = FakeAppStart(performed = false, copyLocal = false)
        val viewModel = viewModel(appStart).apply { initialize() }
        // RunningLocally gives a Success state with indeterminate progress and the
        // optimizing_imported_assets message; the idle delivers it before the read.
        appStart.flow.value = AppStartFlowState.RunningLocally
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            ComponentState.Success(SplashScreenState(indeterminateProcessEnabled = true, feedbackMessage = R.string.optimizing_imported_assets)),
            viewModel.state.value
        )

        // AppStartFlowCompleted ends the flow: the sync starts, then the main screen opens, since
        // sign-up defaults to not needed.
        appStart.flow.value = AppStartFlowState.AppStartFlowCompleted
        assertEquals(listOf(SplashCommand.StartSyncDataProcess, SplashCommand.GoToMainScreen), viewModel.commands(2))
    }
}
