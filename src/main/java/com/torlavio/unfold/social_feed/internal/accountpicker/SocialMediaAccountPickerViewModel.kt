/*
 * Runs the account picker screen for one social media platform read from saved state. Interactions
 * arrive through handleUserInteraction and go to suspend helpers. These helpers update the shared
 * ScreenState flow, broadcast SocialMediaEvent values through the repository, and emit
 * SocialMediaAccountPickerCommand values for the UI. initializeComponents starts collecting the
 * connected accounts, and each AccountsChanged cancels that collection and starts a new one.
 */
package com.torlavio.unfold.social_feed.internal.accountpicker

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.social_feed.SocialMediaAccount
import com.torlavio.unfold.social_feed.SocialMediaEvent
import com.torlavio.unfold.social_feed.SocialMediaPlatform
import com.torlavio.unfold.social_feed.SocialMediaRepository
import com.torlavio.unfold.social_feed.internal.data.broadcastEvent

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class SocialMediaAccountPickerViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val socialMediaRepository: SocialMediaRepository,
) : BaseViewModel() {

    /**
     * Every repository call and the Instagram check in addAccount use this one platform.
     */
    private val socialMediaPlatform: SocialMediaPlatform by
            savedStateHandle.savedState()

    private val _state = MutableStateFlow(ScreenState())
    val state: StateFlow<ScreenState> = _state.asStateFlow()

    /**
     * Holds the running account collector so getConnectedAccounts can cancel it before starting
     * another. It is null until the first call.
     */
    private var connectedAccountsJob: Job? = null

    /**
     * Sends OpenLogin on success. If the URL fetch or the broadcast throws, it reports a login
     * error instead. In both cases the add-account spinner is cleared.
     */
    private suspend fun addAccount() {
        try {
            var loginUrl: String? = null
            // Only Instagram fetches a login URL and shows the spinner. For any other platform,
            // OpenLogin receives null.
            if (socialMediaPlatform == SocialMediaPlatform.INSTAGRAM) {
                _state.update { it.copy(addAccountLoading = true) }
                loginUrl = socialMediaRepository.getLoginUrl(socialMediaPlatform)
            }

            socialMediaRepository.broadcastEvent(SocialMediaEvent.AddAccount)

            sendCommand(SocialMediaAccountPickerCommand.OpenLogin(loginUrl))
        } catch (e: Exception) {
            showLoginError()
        } finally {
            // Runs for every platform, so it also resets the flag where it was never set.
            _state.update { it.copy(addAccountLoading = false) }
        }
    }

    private fun getConnectedAccounts() {
        // Each call replaces the previous collector with a new one in viewModelScope that keeps
        // replacing the account list until the next call or until the scope ends.
        connectedAccountsJob?.cancel()
        connectedAccountsJob = socialMediaRepository.getConnectedAccounts(socialMediaPlatform)
            .onEach { connectedAccounts ->
                _state.update { it.copy(accounts = connectedAccounts) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Removes the account through the repository and turns the Boolean result into one command.
     */
    private suspend fun logout(account: SocialMediaAccount) {
        _state.update { it.copy(logoutLoading = true) }
        val result = socialMediaRepository.removeConnectedAccount(
            socialMediaPlatform = socialMediaPlatform,
            accountId = account.accountId,
        )
        // The spinner is cleared before the command is chosen, so loading ends whether removal
        // succeeded or failed.
        _state.update { it.copy(logoutLoading = false) }

        val command: SocialMediaAccountPickerCommand =
            if (result) {
                // Example: a successful removal of username "alpha" broadcasts Logout("alpha") and
                // then sends DismissLogout. A false result skips the broadcast and sends
                // ShowLogoutError with the same account.
                socialMediaRepository.broadcastEvent(SocialMediaEvent.Logout(account.username))

                SocialMediaAccountPickerCommand.DismissLogout
            } else {
                SocialMediaAccountPickerCommand.ShowLogoutError(account)
            }
        sendCommand(
            command = command
        )
    }

    /**
     * Both the catch path in addAccount and the LoginFailed interaction use this, so both
     * broadcast AuthError before the UI is told.
     */
    private suspend fun showLoginError() {
        socialMediaRepository.broadcastEvent(SocialMediaEvent.AuthError)
        sendCommand(SocialMediaAccountPickerCommand.ShowLoginError)
    }

    /**
     * Interactions that are not a SocialMediaAccountPickerInteraction match no branch and are
     * ignored.
     */
    override suspend fun handleUserInteraction(userInteraction: UserInteraction) {
        when (userInteraction) {
            is SocialMediaAccountPickerInteraction -> {
                // Covers every subtype of the sealed class, so a new interaction subtype needs a
                // branch here.
                when (userInteraction) {
                    is SocialMediaAccountPickerInteraction.AddAccountClicked -> {
                        addAccount()
                    }
                    is SocialMediaAccountPickerInteraction.AccountsChanged -> {
                        getConnectedAccounts()
                    }
                    is SocialMediaAccountPickerInteraction.LoginFailed -> {
                        showLoginError()
                    }
                    is SocialMediaAccountPickerInteraction.LogoutClicked -> {
                        logout(userInteraction.socialMediaAccount)
                    }
                }
            }
        }
    }

    /**
     * Starts the first account collection. Later AccountsChanged interactions restart it.
     */
    override suspend fun initializeComponents() {
        getConnectedAccounts()
    }

    /**
     * Snapshot published through state. Each helper changes it only through update with copy, so
     * every update keeps the other fields as they were.
     */
    data class ScreenState(
        val accounts: List<SocialMediaAccount> = emptyList(),
        val addAccountLoading: Boolean = false,
        val logoutLoading: Boolean = false,
    )
}
