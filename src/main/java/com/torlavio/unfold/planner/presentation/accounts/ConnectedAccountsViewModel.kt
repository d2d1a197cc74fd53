/*
 * Backs the planner's connected-accounts screen: it streams the account list into LiveData and
 * turns each user interaction into commands for the view. The first entry of the loaded list is
 * treated as the selected account by the add, disconnect and switch flows, which all read it from
 * connectedAccountComponent. Closing the screen can carry a deferred action that is stored here
 * and run only when the view later reports ScreenClosed. A failed professional logout is
 * remembered so a retry can repeat it. On start, any pending re-authentication is requested before
 * the account stream begins.
 */
package com.torlavio.unfold.planner.presentation.accounts

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.ComponentState
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.domain.device.interaction.CheckDeviceNetworkStatusUseCase
import com.torlavio.unfold.domain.subscription.interaction.UserMembershipCase
import com.torlavio.unfold.planner.domain.auth.PlannerAuthRepository
import com.torlavio.unfold.planner.domain.auth.entity.BusinessAccount
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccount
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccountType
import com.torlavio.unfold.planner.domain.auth.interaction.DisconnectPlannerAccountUseCase
import com.torlavio.unfold.planner.domain.auth.interaction.GetConnectedAccountsUseCase
import com.torlavio.unfold.planner.domain.auth.interaction.RefreshAccountTokenUseCase
import com.torlavio.unfold.planner.domain.auth.interaction.SwitchAccountUseCase
import com.torlavio.unfold.planner.domain.exception.PlannerException
import com.torlavio.unfold.planner.presentation.accounts.entity.PlannerConnectedAccountViewEntity
import com.torlavio.unfold.planner.presentation.accounts.multipleaccount.MultipleAccountsCommand
import com.torlavio.unfold.planner.presentation.accounts.multipleaccount.MultipleAccountsInteraction
import com.torlavio.unfold.planner.presentation.schedule.scheduler.PostSchedulerManager
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.PlannerTracker
import com.torlavio.unfold.tracker.ProductPage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class ConnectedAccountsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getConnectedAccountsUseCase: GetConnectedAccountsUseCase,
    private val disconnectPlannerAccountUseCase: DisconnectPlannerAccountUseCase,
    private val refreshAccountTokenUseCase: RefreshAccountTokenUseCase,
    private val switchAccountUseCase: SwitchAccountUseCase,
    private val checkDeviceNetworkStatusUseCase: CheckDeviceNetworkStatusUseCase,
    private val membershipCase: UserMembershipCase,
    private val plannerTracker: PlannerTracker,
    private val dispatchers: CoroutineDispatchers,
    private val scope: CoroutineScope,
    private val authRepository: PlannerAuthRepository,
    private val postSchedulerManager: PostSchedulerManager
) : BaseViewModel() {

    /**
     * Read through the savedState delegate; when it is non-null at start-up, the view is asked to
     * re-authenticate an account of this type.
     */
    private val reAuthenticateAccountType: PlannerConnectedAccountType? by savedStateHandle.savedState()
    /**
     * Set only when the Facebook logout in logoutAccount throws, and read by retryLogout to repeat
     * the same logout.
     */
    var failedLogoutAccount: PlannerConnectedAccountViewEntity? = null
    /**
     * Holds a single pending action. Each closeAccountsScreen call overwrites it, and a call
     * without an argument clears it to null.
     */
    private var onScreenClosedAction: (suspend () -> Unit)? = null

    /**
     * Moves to Loading.FromEmpty when observation starts and to Success on each emitted list.
     * Other methods read its current value as a snapshot of the accounts.
     */
    private val _connectedAccountComponent = MutableLiveData<ComponentState<List<PlannerConnectedAccountViewEntity>>>()
    val connectedAccountComponent: LiveData<ComponentState<List<PlannerConnectedAccountViewEntity>>> = _connectedAccountComponent

    /**
     * Tracks the state of a token refresh: Loading, then Success or an Error holding the thrown
     * value.
     */
    private val _refreshingAccessTokenComponent = MutableLiveData<ComponentState<Unit>>()
    val refreshingAccessTokenComponent: LiveData<ComponentState<Unit>> = _refreshingAccessTokenComponent

    /**
     * The action does not run here. It waits until a ScreenClosed interaction reaches
     * resolvePendingScreenCloseActions.
     */
    private suspend fun closeAccountsScreen(runOnScreenClosed: (suspend () -> Unit)? = null) {
        onScreenClosedAction = runOnScreenClosed
        sendCommand(ConnectedAccountsCommand.CloseAccountsScreen)
    }

    private suspend fun connectAccount() {
        // The first account in the list is treated as the selected one. Tracking is skipped if the
        // list is not loaded yet or is empty.
        val accounts = (connectedAccountComponent.value as? ComponentState.Success)?.result
        val selectedAccount = accounts?.firstOrNull()

        // Offline users get only the popup, with no tracking and no membership check.
        if (!checkDeviceNetworkStatusUseCase.isDeviceConnectedToTheNetwork()) {
            return sendCommand(ConnectedAccountsCommand.OpenDeviceNotConnectedToTheInternetPopup)
        }

        when {
            membershipCase.isBrandUser() -> {
                // Tracking runs on the default dispatcher and finishes before the command is sent.
                if (selectedAccount != null) withContext(dispatchers.default) {
                    plannerTracker.userClicksInstagramHandle(
                        handle = selectedAccount.username,
                        action = ObjectIdentifier.PlannerInstagramAction.AddAccount,
                        hasError = selectedAccount.containsError
                    )
                }

                sendCommand(ConnectedAccountsCommand.ConnectNewAccount)
            }
            else -> {
                if (selectedAccount != null) withContext(dispatchers.default) {
                    plannerTracker.userViewsUpSellPopup(
                        handle = selectedAccount.username,
                        productPage = ProductPage.PlannerAccounts
                    )
                }

                sendCommand(ConnectedAccountsCommand.OpenSubscribeToProPopup)
            }
        }
    }

    /**
     * Any Throwable from the repository becomes a generic error message, and the selector screen
     * stays open.
     */
    private suspend fun connectProfessionalAccount(account: BusinessAccount, accessToken: String) {
        try {
            authRepository.connectWithSpecificProfessionalAccount(account, accessToken)
            sendCommand(MultipleAccountsCommand.CloseScreen)
        } catch (e: Throwable) {
            sendCommand(MultipleAccountsCommand.ShowSomethingWentWrongErrorMessage)
        }
    }

    /**
     * Maps in order, so the first domain account stays first, which the selected-account logic
     * relies on.
     */
    fun List<PlannerConnectedAccount>.convertToViewEntities(): List<PlannerConnectedAccountViewEntity> {
        return map { PlannerConnectedAccountViewEntity.fromDomainEntity(it) }
    }

    private suspend fun disconnectAccount(account: PlannerConnectedAccountViewEntity) {
        // The count falls back to 0 when the list is still loading or has failed, which routes
        // into the last-account path.
        val connectedAccountsCount = (connectedAccountComponent.value as? ComponentState.Success)?.result?.size ?: 0

        // Scheduled posts are cancelled locally (deleteRemote = false) before either branch below.
        // This happens even when the actual disconnect is deferred until the screen closes.
        postSchedulerManager.cancelAllForAccount(account.toDomainEntity(), deleteRemote = false)

        withContext(dispatchers.default) {
            plannerTracker.userClicksInstagramHandle(
                handle = account.username,
                action = ObjectIdentifier.PlannerInstagramAction.Logout,
                hasError = account.containsError
            )
        }

        // With two or more accounts the account is disconnected right away. With one or fewer
        // (including a count of 0), the view is told first and the disconnect is deferred until
        // ScreenClosed arrives.
        when (connectedAccountsCount > 1) {
            // For example, with accounts [A, B], disconnecting B gives a count of 2, and 2 > 1, so
            // B is disconnected at once and the screen stays open.
            true -> disconnectPlannerAccountUseCase.execute(account.toDomainEntity())
            false -> {
                sendCommand(ConnectedAccountsCommand.DisconnectLastAccount)
                // The disconnect lambda becomes the pending action, so it runs only after the view
                // sends ScreenClosed.
                closeAccountsScreen {
                    disconnectPlannerAccountUseCase.execute(account.toDomainEntity())
                }
            }
        }
    }

    /**
     * flowOn(main) applies to the map, onStart and onEach steps above it, so the LiveData is set
     * on the main dispatcher. Collection is tied to viewModelScope.
     */
    private fun initConnectedAccountComponent() {
        getConnectedAccountsUseCase
            .observe()
            .map { it.convertToViewEntities() }
            .onStart { _connectedAccountComponent.value = ComponentState.Loading.FromEmpty }
            .onEach { _connectedAccountComponent.value = ComponentState.Success(it) }
            .flowOn(dispatchers.main)
            .launchIn(viewModelScope)
    }

    private suspend fun initReAuthenticationFlowIfRequired() {
        // Only the professional flag of the saved type is passed on to the command.
        reAuthenticateAccountType?.let { accountType ->
            reAuthenticateAccount(accountType.isProfessionalAccount)
        }
    }

    private suspend fun logoutAccount(account: PlannerConnectedAccountViewEntity) {
        // Non-professional accounts skip the Facebook logout and go straight to disconnecting.
        if (!account.accountType.isProfessionalAccount) {
            disconnectAccount(account)
            return
        }

        // disconnectAccount sits inside the try, so an Exception it throws also lands in the catch
        // and marks the account for retry.
        try {
            authRepository.logoutFromFacebook(account.toDomainEntity())
            disconnectAccount(account)
        } catch (e: Exception) {
            failedLogoutAccount = account
            sendCommand(ConnectedAccountsCommand.ShowLogoutFailedErrorMessage)
        }
    }


    private suspend fun reAuthenticateAccount(isProfessionalAccount: Boolean) {
        sendCommand(ConnectedAccountsCommand.ReAuthenticateAccount(isProfessionalAccount = isProfessionalAccount))
    }

    /**
     * Tracking runs first, so a refresh is recorded even if the token call then fails.
     */
    private suspend fun refreshAccountAccessToken(account: PlannerConnectedAccountViewEntity) {
        _refreshingAccessTokenComponent.value = ComponentState.Loading.FromEmpty
        withContext(dispatchers.default) {
            plannerTracker.userClicksInstagramHandle(
                handle = account.username,
                action = ObjectIdentifier.PlannerInstagramAction.Refresh,
                hasError = account.containsError
            )
        }

        try {
            refreshAccountTokenUseCase.execute(account.toDomainEntity())
            _refreshingAccessTokenComponent.value = ComponentState.Success(Unit)
            // A successful refresh closes the screen without a pending action.
            sendCommand(ConnectedAccountsCommand.CloseAccountsScreen)
        } catch (error: Throwable) {
            _refreshingAccessTokenComponent.value = ComponentState.Error(error)
            // TokenExpired is matched by equality. It leads to re-authentication using the
            // professional flag of the domain entity, and every other error just closes the
            // screen.
            when (error) {
                PlannerException.TokenExpired -> {
                    reAuthenticateAccount(account.toDomainEntity().accountType.isProfessionalAccount)
                }
                else -> {
                    sendCommand(ConnectedAccountsCommand.CloseAccountsScreen)
                }
            }
        }
    }

    private suspend fun resolvePendingScreenCloseActions() {
        // Launched on the injected scope rather than viewModelScope, and not awaited. The slot is
        // cleared only after the action completes, and nothing runs when it is null.
        scope.launch {
            onScreenClosedAction?.invoke()
            onScreenClosedAction = null
        }
    }

    private suspend fun retryLogout() {
        // Does nothing when no logout has failed.
        failedLogoutAccount?.let { account ->
            logoutAccount(account = account)
        }
    }

    private suspend fun showConnectedAccountOptionsDialog(account: PlannerConnectedAccountViewEntity) {
        sendCommand(ConnectedAccountsCommand.ShowConnectedAccountOptionsDialog(account))
    }

    private suspend fun showRefreshConnectedAccountDialog(account: PlannerConnectedAccountViewEntity) {
        sendCommand(ConnectedAccountsCommand.ShowRefreshConnectedAccountDialog(account))
    }

    private suspend fun showSomethingWentWrongErrorMessage() {
        sendCommand(ConnectedAccountsCommand.ShowSomethingWentWrongErrorMessage)
    }

    private suspend fun switchAccount(account: PlannerConnectedAccountViewEntity) {
        // The selected account is the first list entry, or null while the list is not loaded, in
        // which case no account matches.
        val selectedAccount = (connectedAccountComponent.value as? ComponentState.Success)?.result?.firstOrNull()

        // Re-selecting the current account skips the membership check, tracking and the switch use
        // case. It only notifies the view and closes the screen.
        if (account == selectedAccount) {
            sendCommand(ConnectedAccountsCommand.NotifyAccountSelected(account.toDomainEntity()))
            return closeAccountsScreen()
        }

        when {
            membershipCase.isBrandUser() -> {
                withContext(dispatchers.default) {
                    plannerTracker.userSwitchesAccount(account.username)
                }
                // The switch completes before the view is notified, and the notification uses the
                // account that was just switched to.
                switchAccountUseCase.execute(account.toDomainEntity())

                sendCommand(ConnectedAccountsCommand.NotifyAccountSelected(account.toDomainEntity()))
                closeAccountsScreen()
            }
            else -> {
                // Non-brand users never switch. They only see the upsell popup, and the screen
                // stays open.
                withContext(dispatchers.default) {
                    plannerTracker.userViewsUpSellPopup(
                        handle = account.username,
                        productPage = ProductPage.PlannerAccounts
                    )
                }

                sendCommand(ConnectedAccountsCommand.OpenSubscribeToProPopup)
            }
        }
    }

    /**
     * Only records the cancel action and sends no command.
     */
    private suspend fun trackAccountOptionsCancelButtonClicked(account: PlannerConnectedAccountViewEntity) {
        withContext(dispatchers.default) {
            plannerTracker.userClicksInstagramHandle(
                handle = account.username,
                action = ObjectIdentifier.PlannerInstagramAction.Cancel,
                hasError = account.containsError
            )
        }
    }

    override suspend fun initializeComponents() {
        // Runs before the account stream starts, so a re-authentication command is sent before the
        // list begins loading.
        initReAuthenticationFlowIfRequired()
        initConnectedAccountComponent()
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Handles interactions from both the accounts screen and the multiple-accounts selector.
        // Any other interaction matches no branch and is ignored.
        when (interaction) {
            is ConnectedAccountsInteraction.AddAccountButtonClicked -> connectAccount()
            is ConnectedAccountsInteraction.LogoutButtonClicked -> logoutAccount(interaction.account)
            is ConnectedAccountsInteraction.RetryLogoutClicked -> retryLogout()
            is ConnectedAccountsInteraction.RefreshButtonClicked -> refreshAccountAccessToken(interaction.account)
            is ConnectedAccountsInteraction.AccountOptionsCancelButtonClicked ->
                trackAccountOptionsCancelButtonClicked(interaction.account)
            is ConnectedAccountsInteraction.UserSuccessfullyConnectedToInstagram -> closeAccountsScreen()
            is ConnectedAccountsInteraction.UserFailedToConnectToInstagram -> showSomethingWentWrongErrorMessage()
            is ConnectedAccountsInteraction.ConnectedAccountSelected -> switchAccount(account = interaction.account)
            is ConnectedAccountsInteraction.ConnectedAccountOptionsSelected -> showConnectedAccountOptionsDialog(interaction.account)
            is ConnectedAccountsInteraction.ConnectedAccountIssueWarningSelected -> showRefreshConnectedAccountDialog(interaction.account)
            is ConnectedAccountsInteraction.ScreenClosed -> resolvePendingScreenCloseActions()
            is MultipleAccountsInteraction.AddSpecificAccountButtonClicked -> connectProfessionalAccount(interaction.account, interaction.accessToken)
            is MultipleAccountsInteraction.UserHasMultipleAccounts -> sendCommand(MultipleAccountsCommand.ShowMultipleAccountsSelectorDialog(interaction.data))
        }
    }
}
