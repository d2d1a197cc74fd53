/*
 * Drives the post-subscription confirmation screen: handleUserInteraction dispatches each
 * interaction to a private handler, and the handlers log tracking events, may update preferences,
 * and emit navigation commands through sendCommand. initializeComponents reads the login status
 * from AuthenticationRepository and replaces the initial loading state. The private isUserLoggedIn
 * flag and the published screen state both record login, and initializeComponents and
 * handleLoginSuccess update them together. After a successful login, BioSiteRepository decides
 * whether the next command opens username claiming or closes the screen.
 */
package com.torlavio.unfold.subscriptions.presentation.congratulatory

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.subscriptions.domain.preferences.SubscriptionPreferences
import com.torlavio.unfold.subscriptions.presentation.congratulatory.SubscriptionConfirmationCommand.CloseSubscriptionConfirmationScreen
import com.torlavio.unfold.subscriptions.presentation.congratulatory.SubscriptionConfirmationCommand.OpenClaimBiositeUsername
import com.torlavio.unfold.subscriptions.presentation.congratulatory.SubscriptionConfirmationCommand.OpenSetupAccount
import com.torlavio.unfold.subscriptions.presentation.congratulatory.SubscriptionConfirmationInteraction.OnCloseButtonInteraction
import com.torlavio.unfold.subscriptions.presentation.congratulatory.SubscriptionConfirmationInteraction.OnDoLaterLabelInteraction
import com.torlavio.unfold.subscriptions.presentation.congratulatory.SubscriptionConfirmationInteraction.OnLoginFailure
import com.torlavio.unfold.subscriptions.presentation.congratulatory.SubscriptionConfirmationInteraction.OnLoginSuccess
import com.torlavio.unfold.subscriptions.presentation.congratulatory.SubscriptionConfirmationInteraction.OnSetupAccountButtonInteraction
import com.torlavio.unfold.subscriptions.presentation.subscription.tracker.SubscriptionTracker
import com.torlavio.unfold.tracker.BioSiteTracker
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.ProductPage

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class SubscriptionConfirmationViewModel @Inject constructor(
    private val authRepository: AuthenticationRepository,
    private val bioSiteRepository: BioSiteRepository,
    private val subscriptionPreferences: SubscriptionPreferences,
    private val subscriptionTracker: SubscriptionTracker,
    private val bioSiteTracker: BioSiteTracker
) : BaseViewModel() {

    /**
     * Read by handleOnSetupAccountInteraction to choose between closing the screen and starting
     * login; set only in initializeComponents and handleLoginSuccess.
     */
    private var isUserLoggedIn = false

    /**
     * Starts with isLoading true, so the screen shows loading until initializeComponents publishes
     * the real login status.
     */
    private val _subscriptionConfirmationScreenState =
        MutableStateFlow(SubscriptionConfirmationScreenState(isLoading = true))

    /**
     * Decides the branch in handleLoginSuccess, which recomputes it from the bio-site check before
     * reading it.
     */
    private var isClaimBiositeRedirectEnabled = true

    val subscriptionConfirmationScreenState: StateFlow<SubscriptionConfirmationScreenState>
        get() = _subscriptionConfirmationScreenState

    /**
     * Unlike the close button, this also enables the confirmation-screen redirect preference
     * before closing.
     */
    private suspend fun handleDoLaterInteraction() {
        subscriptionTracker.userActionConfirmationScreen(ContentType.SubscriptionConfirmationScreenContentType.DoLater)
        subscriptionPreferences.enableSubscriptionConfirmationScreenRedirect()
        sendCommand(CloseSubscriptionConfirmationScreen)
    }

    /**
     * Only clears loading; isUserLoggedIn stays as it was, so a later setup tap starts login
     * again.
     */
    private fun handleLoginFailure() {
        _subscriptionConfirmationScreenState.update { state ->
            state.copy(isLoading = false)
        }
    }

    /**
     * Example: hasCreatedBioSite returns true, the redirect flag becomes false, and the screen
     * closes; when it returns false, the claim prompt is tracked and OpenClaimBiositeUsername is
     * sent.
     */
    private suspend fun handleLoginSuccess() {
        _subscriptionConfirmationScreenState.update { state ->
            state.copy(isLoading = true, isUserLoggedIn = true)
        }
        val bioSitesSuccess = bioSiteRepository.hasCreatedBioSite()
        // Users without a bio site are sent to claim a username
        isClaimBiositeRedirectEnabled = !bioSitesSuccess
        // Setting this makes a later setup tap take the Continue branch instead of reopening
        // login.
        isUserLoggedIn = true
        if (isClaimBiositeRedirectEnabled) {
            bioSiteTracker.userViewsClaimUsernamePrompt(productPage = ProductPage.AccountCreation)
            sendCommand(OpenClaimBiositeUsername)
        } else {
            sendCommand(CloseSubscriptionConfirmationScreen)
        }
    }

    private suspend fun handleOnCloseInteraction() {
        subscriptionTracker.userActionConfirmationScreen(ContentType.SubscriptionConfirmationScreenContentType.Close)
        sendCommand(CloseSubscriptionConfirmationScreen)
    }

    /**
     * One button serves two roles: for a logged-in user it records Continue and closes, otherwise
     * it records SetUp plus a login view and opens account setup.
     */
    private suspend fun handleOnSetupAccountInteraction() {
        if (isUserLoggedIn) {
            subscriptionTracker.userActionConfirmationScreen(ContentType.SubscriptionConfirmationScreenContentType.Continue)
            sendCommand(CloseSubscriptionConfirmationScreen)
        } else {
            subscriptionTracker.userActionConfirmationScreen(ContentType.SubscriptionConfirmationScreenContentType.SetUp)
            subscriptionTracker.userViewsLoginFromConfirmationScreen()
            sendCommand(OpenSetupAccount)
        }
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Interactions that are not SubscriptionConfirmationInteraction subtypes match no branch
        // and are ignored.
        when (interaction) {
            is OnCloseButtonInteraction -> handleOnCloseInteraction()

            is OnDoLaterLabelInteraction -> handleDoLaterInteraction()

            is OnSetupAccountButtonInteraction -> handleOnSetupAccountInteraction()

            is OnLoginSuccess -> handleLoginSuccess()

            is OnLoginFailure -> handleLoginFailure()
        }
    }

    /**
     * Runs the login check once. The published state then carries the same value as the private
     * flag and stops loading.
     */
    override suspend fun initializeComponents() {
        isUserLoggedIn = authRepository.isUserLoggedIn()
        isClaimBiositeRedirectEnabled = !isUserLoggedIn

        _subscriptionConfirmationScreenState.update { state ->
            state.copy(isLoading = false, isUserLoggedIn = isUserLoggedIn)
        }
    }
}
