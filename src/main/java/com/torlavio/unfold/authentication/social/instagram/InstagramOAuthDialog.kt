/*
 * Runs an in-app OAuth login: it supplies the authorization page URL and the redirect URLs to
 * watch, then acts on whichever redirect is intercepted. A Facebook redirect shows a warning popup
 * and notifies a listener in the parent fragment or activity. Any other redirect starts a
 * coroutine that waits for the resumed state and shows a full-screen loader. It takes the access
 * code from the URL, passes it and the onboarding page position to the repository, and clears
 * cookies on the io dispatcher. It then reports success or failure to authCallback, and always
 * hides the loader and dismisses the dialog.
 */
package com.torlavio.unfold.authentication.social.instagram

import android.text.SpannableString
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.torlavio.unfold.authentication.social.OAuthErrorTransformer
import com.torlavio.unfold.authentication.social.R
import com.torlavio.unfold.dialog.infopopup.InfoPopupDialog
import com.torlavio.unfold.dialog.infopopup.InfoPopupInteraction
import com.torlavio.unfold.dialog.infopopup.InfoPopupOptions
import com.torlavio.unfold.dialog.loader.FullScreenLoader
import com.torlavio.unfold.planner.domain.auth.PlannerAuthRepository
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
internal class InstagramOAuthDialog : Hilt_InstagramOAuthDialog(),
    InfoPopupDialog.InteractionListener {

    @Inject
    lateinit var authRepository: PlannerAuthRepository
    @Inject
    lateinit var dispatchers: CoroutineDispatchers
    @Inject
    lateinit var instagramOAuthParameters: InstagramOAuthParameters

    interface ContinueWithFacebookWarningListener {
        fun onContinueWithFacebookWarningShown()
    }

    /**
     * The parent fragment is preferred over the activity; returns null when neither implements the
     * listener, and the warning is then shown without notification.
     */
    private fun getFacebookWarningListener(): ContinueWithFacebookWarningListener? {
        return (parentFragment as? ContinueWithFacebookWarningListener)
            ?: (activity as? ContinueWithFacebookWarningListener)
    }

    private fun proceedWithPersonalAuthentication(url: String) {
        viewLifecycleOwner.lifecycleScope.launch {
            // withResumed takes a non-suspending block, so the inner launch starts the suspending
            // work only once the lifecycle is resumed.
            lifecycle.withResumed {
                launch {
                    try {
                        FullScreenLoader.showLoader(requireActivity(), viewLifecycleOwner.lifecycle)
                        // For example, "…?code=abc123#_" loses its "#_", splits on '=' and yields
                        // "abc123".
                        val accessCode = retrieveAccessCode(url)
                        val onboardingPagePosition = retrieveOnboardingPagePosition()

                        authRepository.connectWithInstagramAccount(accessCode, onboardingPagePosition)

                        // Runs only after the repository call returns, so a failed connection
                        // leaves cookies in place.
                        withContext(dispatchers.io) {
                            clearCookies()
                        }

                        authCallback?.onOAuthAuthenticationSuccess()
                    } catch (throwable: Throwable) {
                        // Every Throwable, including cancellation, is converted by
                        // OAuthErrorTransformer and reported as a failure.
                        authCallback?.onOAuthAuthenticationFail(OAuthErrorTransformer.transform(throwable))
                    } finally {
                        FullScreenLoader.hideLoader()

                        // The isShowing check avoids dismissing a dialog that is already gone;
                        // state loss is allowed because this can run after the state is saved.
                        if (dialog?.isShowing == true) {
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }
        }
    }

    // The access code is the value after the last '=' once the "#_" suffix is stripped
    internal fun retrieveAccessCode(url: String) = url
        .replace("#_", "")
        .split("=")
        .last()

    internal fun retrieveOnboardingPagePosition() =
        requireArguments().getInt(EXTRA_ONBOARDING_PAGE_POSITION, -1)

    private fun showFacebookAuthenticationNotSupportedDialog() {
        InfoPopupDialog.showNewInstance(
            fragmentManager = childFragmentManager,
            options = InfoPopupOptions.SingleActionInfoPopupOptions(
                title = getString(R.string.oops),
                body = SpannableString(getString(R.string.facebook_login_for_personal_accounts_warning)),
                action = getString(R.string.ok)
            )
        )

        getFacebookWarningListener()?.onContinueWithFacebookWarningShown()
    }

    override fun getAuthenticationPageUrl() = instagramOAuthParameters.oauthPageUrl

    override fun onRedirectUrlIntercepted(url: String) {
        // The Facebook check comes first; every other intercepted URL is treated as the Instagram
        // redirect carrying the code.
        when {
            url.contains(FACEBOOK_OAUTH_REDIRECT_URL) -> {
                showFacebookAuthenticationNotSupportedDialog()
            }
            else -> {
                proceedWithPersonalAuthentication(url)
            }
        }
    }

    override fun getOauthRedirectUrls() =
        listOf(instagramOAuthParameters.oauthRedirectUrl, FACEBOOK_OAUTH_REDIRECT_URL)

    /* InfoPopupDialog.InteractionListener */

    override fun onInfoPopupInteraction(
        dialog: InfoPopupDialog,
        interaction: InfoPopupInteraction
    ) {
        // Any popup interaction closes only the popup, and the OAuth dialog stays open.
        dialog.dismiss()
    }

    companion object {
        private const val FACEBOOK_OAUTH_REDIRECT_URL = "https://m.facebook.com/dialog/oauth"
        private const val EXTRA_ONBOARDING_PAGE_POSITION = "extra_onboarding_page_position"
        val TAG = "InstagramOAuthDialog"

        fun showNewInstance(
            fragmentManager: FragmentManager,
            onboardingPagePosition: Int = -1
        ): InstagramOAuthDialog {
            return InstagramOAuthDialog().apply {
                // The arguments are set before show, so retrieveOnboardingPagePosition's
                // requireArguments finds the bundle.
                arguments = bundleOf(EXTRA_ONBOARDING_PAGE_POSITION to onboardingPagePosition)
            }
                .apply {
                    show(fragmentManager, TAG)
                }
        }
    }
}
