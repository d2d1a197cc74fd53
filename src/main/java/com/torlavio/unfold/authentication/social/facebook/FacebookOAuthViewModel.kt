/*
 * Runs a Facebook sign-in through a browser custom tab. Opening the screen stores the onboarding
 * position, sets a default result and launches the OAuth page. The redirect intent and the return
 * from the tab can arrive in either order: each handler sets its flag under a shared mutex, and
 * whichever arrives second processes the redirect. If the tab returns with no redirect yet, a
 * short timeout job finishes the screen, and a redirect that arrives later cancels that job.
 * Processing checks state, code and granted scopes, connects the account, reports success or a
 * transformed failure, then finishes.
 */
package com.torlavio.unfold.authentication.social.facebook

import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.authentication.social.OAuthErrorTransformer
import com.torlavio.unfold.authentication.social.OAuthException
import com.torlavio.unfold.planner.domain.auth.PlannerAuthRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class FacebookOAuthViewModel @Inject constructor(
    private val facebookOAuthParameters: FacebookOAuthParameters,
    private val authRepository: PlannerAuthRepository
) : BaseViewModel() {

    private val authenticationMutex = Mutex()

    private var hasReceivedNewIntent = false
    private var hasReturnedFromCustomTab = false

    private var closeScreenOnTimeoutJob: Job? = null
    private var receivedIntent: String? = null

    /**
     * Stays -1 until ScreenOpened stores the real position, which is then passed to
     * connectWithFacebookAccount.
     */
    private var onboardingPagePosition = -1

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when(interaction) {
            is FacebookOAuthUserInteraction.ScreenOpened -> handleScreenOpened(interaction.onboardingPagePosition)
            is FacebookOAuthUserInteraction.NewIntentReceived -> handleNewIntentReceived(interaction.data)
            is FacebookOAuthUserInteraction.ReturnedFromCustomTab -> handleReturnFromCustomTab()
        }
    }

    private suspend fun cancelCloseScreenOnNewIntentTimeoutJob() {
        // Acts only while the timeout job is still running; its HideLoader balances the ShowLoader
        // the job sent. A finished job leaves the loader commands untouched.
        if (closeScreenOnTimeoutJob?.isActive == true) {
            closeScreenOnTimeoutJob?.cancel()
            closeScreenOnTimeoutJob = null
            sendCommand(FacebookOAuthViewCommand.HideLoader)
        }
    }

    private suspend fun handleNewIntentReceived(data: String?) {
        authenticationMutex.withLock {
            receivedIntent = data
            hasReceivedNewIntent = true
            // The two flags plus the mutex make the check-and-set atomic, so processing starts
            // only once both events have arrived.
            if (hasReturnedFromCustomTab) {
                handleOAuthRedirectResult(data)
            }
        }
    }

    private suspend fun handleOAuthRedirectResult(data: String?) {
        cancelCloseScreenOnNewIntentTimeoutJob()
        // A null intent payload finishes the screen without setting a result, leaving the default
        // set when the screen opened.
        if (data == null) {
            sendCommand(FacebookOAuthViewCommand.Finish)
        } else {
            try {
                sendCommand(FacebookOAuthViewCommand.ShowLoader)
                val accessToken = retrieveAccessCodeIfRequiredPermissionsAreGranted(data)
                authRepository.connectWithFacebookAccount(accessToken, onboardingPagePosition)
                sendCommand(FacebookOAuthViewCommand.SetSuccessfulResult)
            } catch (e: Throwable) {
                sendCommand(FacebookOAuthViewCommand.SetFailResult(OAuthErrorTransformer.transform(e)))
            } finally {
                sendCommand(FacebookOAuthViewCommand.HideLoader)
                sendCommand(FacebookOAuthViewCommand.Finish)
            }
        }
    }

    private suspend fun handleReturnFromCustomTab() {
        authenticationMutex.withLock {
            hasReturnedFromCustomTab = true
            if (hasReceivedNewIntent) {
                handleOAuthRedirectResult(receivedIntent)
            } else {
                launchCloseScreenOnNewIntentTimeoutJob()
            }
        }
    }

    private suspend fun handleScreenOpened(onboardingPagePosition: Int) {
        this.onboardingPagePosition = onboardingPagePosition
        sendCommand(FacebookOAuthViewCommand.SetDefaultResult)
        sendCommand(FacebookOAuthViewCommand.LaunchOAuthCustomTab(facebookOAuthParameters.oauthPageUrl))
    }

    // Closes the screen if no redirect intent arrives shortly after returning from the custom tab.
    private fun launchCloseScreenOnNewIntentTimeoutJob() {
        // Launched in viewModelScope rather than under the mutex, so the lock is released while it
        // waits; it finishes the screen after the timeout unless it is cancelled first.
        closeScreenOnTimeoutJob = viewModelScope.launch {
            sendCommand(FacebookOAuthViewCommand.ShowLoader)
            delay(NEW_INTENT_AWAIT_TIMEOUT)
            sendCommand(FacebookOAuthViewCommand.HideLoader)
            sendCommand(FacebookOAuthViewCommand.Finish)
        }
    }

    private fun retrieveAccessCodeIfRequiredPermissionsAreGranted(url: String): String {
        val uri = Uri.parse(url)

        val stateParameter = uri.getQueryParameter("state")
        // A missing or mismatched state is treated as a denial rather than a malformed URL.
        if (stateParameter == null || stateParameter != facebookOAuthParameters.state) {
            throw OAuthException.Denied()
        }

        val codeParameter = uri.getQueryParameter("code")
            ?: throw IllegalArgumentException("code not present in redirect url ($url).")

        val grantedScopesParameter = uri.getQueryParameter("granted_scopes")
            ?: throw IllegalArgumentException("granted_scopes not present in redirect url ($url).")

        // The split is on bare commas with exact matching. With required scopes [email],
        // "email,public_profile" passes, but "public_profile, email" fails because of the leading
        // space on " email".
        if (!grantedScopesParameter.split(",").containsAll(facebookOAuthParameters.scopes)) {
            throw OAuthException.MissingPermissionsException(
                message = "user didn't grant all required permissions " +
                        "(granted permissions: $grantedScopesParameter, required permissions: ${facebookOAuthParameters.scopes.joinToString()})"
            )
        }

        return codeParameter
    }

    companion object {
        /**
         * Milliseconds, passed to delay.
         */
        private const val NEW_INTENT_AWAIT_TIMEOUT = 500L
    }
}
