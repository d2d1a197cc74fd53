/*
 * Runs an OAuth sign-in for a social platform and reports whether it succeeded. launchTikTokAuth
 * starts TikTok authorization with a fresh PKCE code verifier kept in the companion object. When
 * the redirect reopens this activity, onCreate reads the auth response from the intent and hands
 * it, the login URL and that verifier to the view model. Lifecycle and deep-link events are
 * forwarded to the view model too. Its commands either open a custom tab or finish the activity,
 * and the result goes both to the caller and to a shared flow read by lastActivityResult.
 */
package com.torlavio.unfold.social_feed

import com.torlavio.unfold.network.di.UseStagingApis
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.torlavio.unfold.android.util.extension.intentExtras
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.dialog.loader.FullScreenLoader
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider
import com.torlavio.unfold.domain.customtab.CustomTabLauncher
import com.torlavio.unfold.social_feed.internal.DefaultRedirectUri
import com.torlavio.unfold.social_feed.internal.oauth.SocialMediaOauthCommand
import com.torlavio.unfold.social_feed.internal.oauth.SocialMediaOauthCommand.FinishSuccessfully
import com.torlavio.unfold.social_feed.internal.oauth.SocialMediaOauthCommand.FinishWithError
import com.torlavio.unfold.social_feed.internal.oauth.SocialMediaOauthCommand.OpenCustomTab
import com.torlavio.unfold.social_feed.internal.oauth.SocialMediaOauthInteraction.AuthFlowLaunched
import com.torlavio.unfold.social_feed.internal.oauth.SocialMediaOauthInteraction.AuthFlowPaused
import com.torlavio.unfold.social_feed.internal.oauth.SocialMediaOauthInteraction.AuthFlowResumed
import com.torlavio.unfold.social_feed.internal.oauth.SocialMediaOauthInteraction.DeepLinkReceived
import com.torlavio.unfold.social_feed.internal.oauth.SocialMediaOauthViewModel
import com.tiktok.open.sdk.auth.AuthApi
import com.tiktok.open.sdk.auth.AuthRequest
import com.tiktok.open.sdk.auth.utils.PKCEUtils
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onCompletion

@AndroidEntryPoint
class SocialMediaOauthActivity : Hilt_SocialMediaOauthActivity() {

    private val socialMediaOauthViewModel by viewModels<SocialMediaOauthViewModel>()

    @Inject
    internal lateinit var customTabLauncher: CustomTabLauncher

    @Inject
    internal lateinit var remoteConfig: RemoteFeatureConfigProvider

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The response is parsed against the same success redirect URI passed to AuthRequest in
        // launchTikTokAuth, so the two calls must keep resolving it the same way.
        val authResponse = AuthApi(this).getAuthResponseFromIntent(intent, DefaultRedirectUri.getSuccessUri(remoteConfig))
        // Observers are bound before the first interaction, so the state and commands it triggers
        // reach them.
        setupViewModel()
        socialMediaOauthViewModel.interact(
            AuthFlowLaunched(
                loginUrl = intent.loginUrl,
                authResponse = authResponse,
                codeVerifier = currentCodeVerifier,
            )
        )
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A deep link without data is passed on as an empty string rather than null.
        socialMediaOauthViewModel.interact(DeepLinkReceived(uri = intent.data?.toString() ?: ""))
    }

    override fun onPause() {
        super.onPause()
        socialMediaOauthViewModel.interact(AuthFlowPaused)
    }

    override fun onResume() {
        super.onResume()
        socialMediaOauthViewModel.interact(AuthFlowResumed)
    }

    /**
     * The activity result is set before finish() so the caller receives it.
     */
    private fun finishWithResult(result: Int) {
        setResult(result)
        // The result is also published to the companion flow so suspending callers can read it
        // without onActivityResult.
        activityResult.value = result
        finish()
    }

    companion object {

        private var Intent.loginUrl: String by intentExtras()

        /**
         * Shared by every instance for the whole process; null means no result has been recorded
         * or the last one was already read.
         */
        internal val activityResult = MutableStateFlow<Int?>(null)
        /**
         * first() on a StateFlow returns its current value at once, even if that value is null;
         * onCompletion then clears it. Example: after RESULT_OK (-1) the first call returns -1 and
         * the next returns null.
         */
        suspend fun lastActivityResult() = activityResult
            .onCompletion { activityResult.value = null }
            .first()

        /**
         * Held here so the verifier sent with the authorize request is still available when the
         * redirect recreates the activity; each launch replaces it.
         */
        private var currentCodeVerifier = ""
        fun launchTikTokAuth(activity: Activity) {
            currentCodeVerifier = PKCEUtils.generateCodeVerifier()
            val entryPoint = EntryPointAccessors.fromApplication(activity, SocialMediaOauthEntryPoint::class.java)
            val buildConfigProvider = entryPoint.buildConfigProvider()
            val remoteConfig = entryPoint.remoteConfig()
            AuthApi(activity)
                .authorize(
                    AuthRequest(
                        clientKey = buildConfigProvider.tiktokKey(),
                        scope = "user.info.basic,video.list",
                        redirectUri = DefaultRedirectUri.getSuccessUri(remoteConfig),
                        codeVerifier = currentCodeVerifier
                    ),
                    if (buildConfigProvider.isDebugBuild() && entryPoint.useStagingApis()) {
                        AuthApi.AuthMethod.ChromeTab
                    } else {
                        AuthApi.AuthMethod.TikTokApp
                    }
                )
        }

        fun newIntent(context: Context, loginUrl: String): Intent {
            return Intent(context, SocialMediaOauthActivity::class.java).apply {
                // Stored as an intent extra through the intentExtras delegate and read back in
                // onCreate.
                this.loginUrl = loginUrl
            }
        }
    }

    private fun setupViewModel() {
        // The full-screen loader follows the state's isLoading flag.
        bindFlow(socialMediaOauthViewModel.state) { state ->
            if (state.isLoading) {
                FullScreenLoader.showLoader(this@SocialMediaOauthActivity)
            } else {
                FullScreenLoader.hideLoader()
            }
        }
        (socialMediaOauthViewModel.commandObservable as SingleLiveEvent<ViewCommand>).observe(lifecycle.toString(), this) { command ->
            if (command is SocialMediaOauthCommand) {
                when (command) {
                    is OpenCustomTab -> customTabLauncher.launch(command.loginUrl)
                    is FinishSuccessfully -> finishWithResult(Activity.RESULT_OK)
                    is FinishWithError -> finishWithResult(Activity.RESULT_CANCELED)
                }
            }
        }
    }

    /**
     * Gives companion code, which has no injected instance, access to singleton bindings through
     * the application.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface SocialMediaOauthEntryPoint {
        fun buildConfigProvider(): BuildConfigProvider
        fun remoteConfig(): RemoteFeatureConfigProvider
        @UseStagingApis
        fun useStagingApis(): Boolean
    }
}
