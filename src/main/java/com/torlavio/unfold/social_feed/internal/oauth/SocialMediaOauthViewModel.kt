/*
 * Runs the OAuth screen: it turns incoming interactions into finish or navigation commands and
 * publishes a small screen state. A launch either opens a custom tab for a login URL or completes
 * a TikTok auth response through the repository. A pause marks the tab as launched; the next
 * resume starts a 200 ms error timer. A deep link arriving within that window cancels the timer
 * and decides success or error from the URI.
 */
package com.torlavio.unfold.social_feed.internal.oauth

import androidx.lifecycle.viewModelScope

import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.social_feed.SocialMediaRepository
import com.torlavio.unfold.social_feed.internal.DefaultRedirectUri
import com.tiktok.open.sdk.auth.AuthResponse

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SocialMediaOauthViewModel @Inject constructor(
    private val socialMediaRepository: SocialMediaRepository,
    private val remoteConfig: RemoteFeatureConfigProvider,
) : BaseViewModel() {

    data class ScreenState(
        val isLoading: Boolean = false,
        val didLaunchCustomTab: Boolean = false,
    )

    private val _state = MutableStateFlow(ScreenState())

    val state: StateFlow<ScreenState> = _state.asStateFlow()

    private var autoFinishJob: Job? = null

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        // Interactions of any other type are ignored.
        if (interaction !is SocialMediaOauthInteraction) return
        when (interaction) {
            is SocialMediaOauthInteraction.AuthFlowLaunched -> authFlowLaunched(
                loginUrl = interaction.loginUrl,
                authResponse = interaction.authResponse,
                codeVerifier = interaction.codeVerifier,
            )

            is SocialMediaOauthInteraction.AuthFlowPaused -> authFlowPaused()

            is SocialMediaOauthInteraction.AuthFlowResumed -> authFlowResumed()

            is SocialMediaOauthInteraction.DeepLinkReceived -> deepLinkReceived(
                uri = interaction.uri,
            )
        }
    }

    private suspend fun authFlowLaunched(
        loginUrl: String?,
        authResponse: AuthResponse?,
        codeVerifier: String?,
    ) {
        // A login URL takes priority over an auth response when both are present; with neither,
        // the flow finishes with an error.
        when {
            loginUrl != null ->
                sendCommand(
                    command = SocialMediaOauthCommand.OpenCustomTab(loginUrl = loginUrl),
                )

            authResponse != null ->
                handleTikTokAuthResponse(
                    authResponse = authResponse,
                    codeVerifier = codeVerifier,
                )

            else -> sendCommand(command = SocialMediaOauthCommand.FinishWithError)
        }
    }

    private fun authFlowPaused() {
        // Any pause counts as the custom tab having opened, and nothing resets the flag, so every
        // later resume starts the timer.
        _state.update {
            it.copy(didLaunchCustomTab = true)
        }
    }

    private fun authFlowResumed() {
        // A resume before any pause, such as the first one, starts no timer.
        if (_state.value.didLaunchCustomTab) {
            // Returning from the custom tab without a deep link ends the flow with an error,
            // unless a deep link arrives shortly and cancels this job.
            autoFinishJob = viewModelScope.launch {
                delay(timeMillis = 200)
                sendCommand(command = SocialMediaOauthCommand.FinishWithError)
            }
        }
    }

    private suspend fun deepLinkReceived(
        uri: String,
    ) {
        // Cancelling the pending resume timer stops it from sending a second finish command after
        // this one.
        autoFinishJob?.cancel()
        sendCommand(
            command = when {
                // The error path is checked first, so a URI containing both the error path and the
                // success URI finishes with an error. Matching is by substring, not by exact
                // equality.
                uri.contains(other = "unfold.social://oauth/error") ->
                    SocialMediaOauthCommand.FinishWithError

                uri.contains(other = DefaultRedirectUri.getSuccessUri(remoteConfig)) ->
                    SocialMediaOauthCommand.FinishSuccessfully

                else -> SocialMediaOauthCommand.FinishWithError
            },
        )
    }

    private suspend fun handleTikTokAuthResponse(
        authResponse: AuthResponse,
        codeVerifier: String?,
    ) {

        // An auth error ends the flow before the repository is ever called.
        if (authResponse.authError != null) {
            sendCommand(command = SocialMediaOauthCommand.FinishWithError)
            return
        }

        // Show the loading state only if completing the authentication takes a while.
        val authJob = viewModelScope.launch {
            delay(timeMillis = 500)
            _state.update { it.copy(isLoading = true) }
        }

        val completed = socialMediaRepository.completeTikTokAuthentication(
            authCode = authResponse.authCode,
            codeVerifier = codeVerifier.orEmpty(),
        )

        // If completion returns within 500 ms, the job is cancelled before it sets loading, so the
        // spinner never shows. After a 700 ms call it has already shown, and the next line clears
        // it.
        authJob.cancel()
        _state.update { it.copy(isLoading = false) }

        if (completed) {
            sendCommand(command = SocialMediaOauthCommand.FinishSuccessfully)
        } else {
            sendCommand(command = SocialMediaOauthCommand.FinishWithError)
        }
    }
}
