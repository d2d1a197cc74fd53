/*
 * Runs the startup sequence behind the splash screen. It waits for application configuration,
 * stops with a warning command on a rooted device, and otherwise runs database migration and
 * expired-subscription recovery on the IO dispatcher before choosing a route. On a first run it
 * collects the app-start repository's state flow in viewModelScope and starts the initial flow;
 * each state either updates the screen state with a progress message or, on completion, triggers
 * navigation. User interactions also wait for configuration, and only notification-status data is
 * acted on, by passing it to the tracker.
 */
package com.torlavio.unfold.ui.splash

import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.R
import com.torlavio.unfold.app.UnfoldApplicationConfigurator
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.architecture.extensions.emitSuccess
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.data.database.DatabaseMigrationAgent
import com.torlavio.unfold.domain.appstart.AppStartFlowState
import com.torlavio.unfold.domain.appstart.AppStartRepository
import com.torlavio.unfold.domain.auth.SignUpWallUseCase
import com.torlavio.unfold.subscriptions.legacy.data.SubscriptionRepository
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.AppNotificationStatus
import com.torlavio.unfold.tracker.DeviceNotificationStatus
import com.torlavio.unfold.tracker.NotificationTracker
import com.torlavio.unfold.ui.root.RootAccessDetector
import com.torlavio.unfold.util.InternalCollectionCopyProcess
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext

/**
 * Most dependencies are wrapped in Lazy, so each get() resolves an instance only when a step first
 * needs it; the root detector is used directly because the root check runs before any of them.
 */
internal class SplashViewModel @Inject constructor(
    private val unfoldApplicationConfigurator: UnfoldApplicationConfigurator,
    private val remoteFeatureConfigProvider: Lazy<RemoteFeatureConfigProvider>,
    private val collectionInternalCopyProcess: Lazy<InternalCollectionCopyProcess>,
    private val dispatchers: Lazy<CoroutineDispatchers>,
    private val databaseMigrationAgent: Lazy<DatabaseMigrationAgent>,
    private val subscriptionRepository: Lazy<SubscriptionRepository>,
    private val appStartRepository: Lazy<AppStartRepository>,
    private val notificationTracker: Lazy<NotificationTracker>,
    private val signUpWallUseCase: Lazy<SignUpWallUseCase>,
    private val rootAccessDetector: RootAccessDetector
) : BaseViewModel() {

    /**
     * Stays Loading.FromEmpty until the initial flow emits a progress state; on later launches
     * navigation happens without any Success being emitted.
     */
    private val _state = MutableStateFlow<ComponentState<SplashScreenState>>(ComponentState.Loading.FromEmpty)
    val state: StateFlow<ComponentState<SplashScreenState>> = _state.asStateFlow()

    /**
     * The order matters: configuration first, then the root check, so a rooted device gets only
     * the warning command and never reaches migration, subscription recovery or navigation.
     */
    override suspend fun initializeComponents() {
        awaitConfiguration()

        // Check if device was rooted before initializing anything
        val isRooted = rootAccessDetector.checkDeviceRootStatus()
        if (isRooted) {
            coSendCommand(SplashCommand.GoToRootAccessWarningScreen)
            return
        }

        copyTestCollection()
        checkAppInitializationProcess()
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // An interaction that arrives before configuration finishes suspends here instead of being
        // dropped.
        awaitConfiguration()
        // Interactions of any other type are ignored.
        if (interaction !is SplashInteraction) return
        when (interaction) {
            is SplashInteraction.OnNotificationStatusData -> logNotificationStatus(
                interaction.areAppNotificationsEnabled,
                interaction.areDeviceNotificationsEnabled
            )
        }
    }

    // Suspends until the application configuration has completed
    private suspend fun awaitConfiguration() {
        // first returns at the first true value and skips false ones, so the caller stays
        // suspended until configuration reports done or its coroutine is cancelled.
        unfoldApplicationConfigurator.isConfigured.first { it }
    }

    private fun logNotificationStatus(
        areAppNotificationsEnabled: Boolean,
        areDeviceNotificationsEnabled: Boolean
    ) {
        notificationTracker.get().userNotificationPermission(
            AppNotificationStatus(areAppNotificationsEnabled),
            DeviceNotificationStatus(areDeviceNotificationsEnabled)
        )
    }

    /**
     * Migration runs before subscription recovery and before the first-run check, all on the IO
     * dispatcher.
     */
    private suspend fun checkAppInitializationProcess(): Unit = withContext(dispatchers.get().io) {
        databaseMigrationAgent.get().performMigrationIfNeeded()
        subscriptionRepository.get().recoverExpiredSubscription()
        val hasPerformedInitialProcess = appStartRepository.get().hasPerformedInitialProcess()
        if (!hasPerformedInitialProcess) {
            bindInitialProcessFlow()
        } else {
            // For example, a returning user whose repository reports local files to copy gets
            // StartCopyFromBaseContentProcess, then the navigation command.
            val nextProcessCommand = if (appStartRepository.get().shouldCopyLocalFiles()) {
                SplashCommand.StartCopyFromBaseContentProcess
            } else {
                SplashCommand.StartSyncDataProcess
            }
            goToMainScreen(nextProcessCommand)
        }
    }

    private suspend fun bindInitialProcessFlow() {
        // launchIn returns at once, so the collector is running in viewModelScope when
        // performInitialFlow is called.
        appStartRepository.get().bindFlow()
            .flowOn(dispatchers.get().io)
            .onEach(::consumeInitialProcessState)
            .launchIn(viewModelScope)
        appStartRepository.get().performInitialFlow()
    }

    private suspend fun consumeInitialProcessState(state: AppStartFlowState) {
        // Upstream work runs on IO through flowOn; state updates and commands are made on the main
        // dispatcher.
        withContext(dispatchers.get().main) {
            // Keeps fields from the last Success state; from Loading it starts from a default
            // SplashScreenState.
            val currentState = (_state.value as? ComponentState.Success)?.result ?: SplashScreenState()
            // Completion always leads to StartSyncDataProcess, never the copy command;
            // FetchingData shows a determinate indicator with the updating message, and
            // RunningLocally shows an indeterminate one.
            when (state) {
                is AppStartFlowState.AppStartFlowCompleted -> goToMainScreen(SplashCommand.StartSyncDataProcess)
                is AppStartFlowState.FetchingData -> _state.emitSuccess(
                    currentState.copy(
                        indeterminateProcessEnabled = false,
                        feedbackMessage = R.string.updating
                    )
                )
                is AppStartFlowState.RunningLocally -> _state.emitSuccess(
                    currentState.copy(
                        indeterminateProcessEnabled = true,
                        feedbackMessage = R.string.optimizing_imported_assets
                    )
                )
            }
        }
    }

    private suspend fun copyTestCollection() {
        // Intentionally left empty.
    }

    /**
     * The next process command is always sent before the navigation command.
     */
    private suspend fun goToMainScreen(nextProcessCommand: SplashCommand) {
        return withContext(dispatchers.get().main) {
            sendCommand(nextProcessCommand)

            // If the sign-up wall reports that sign-up is needed, the user goes to account
            // creation instead of the main screen.
            val needsToSignUp = signUpWallUseCase.get().execute()
            if (!needsToSignUp) sendCommand(SplashCommand.GoToMainScreen)
            else sendCommand(SplashCommand.GoToAccountCreationScreen)
        }
    }
}
