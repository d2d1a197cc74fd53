/*
 * A bottom sheet that lists the accounts of one social media platform on a Compose screen and
 * hands the chosen account back to the caller under REQUEST_KEY. SocialMediaAccountPickerViewModel
 * supplies the state the screen renders, and user actions go back to it as interactions. Its
 * commands start an OAuth login or show an error dialog. Login results arrive either through
 * socialOauthLauncher or, in onResume, through SocialMediaOauthActivity.lastActivityResult, and
 * both paths end in handleSocialAuthActivityResult. showNewInstance sets the platform argument
 * before the sheet is shown.
 */
package com.torlavio.unfold.social_feed

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torlavio.unfold.android.util.extension.bundleDelegate
import com.torlavio.unfold.android.util.extension.fragmentArgs
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.social_feed.internal.accountpicker.SocialMediaAccountPickerCommand
import com.torlavio.unfold.social_feed.internal.accountpicker.SocialMediaAccountPickerInteraction
import com.torlavio.unfold.social_feed.internal.accountpicker.SocialMediaAccountPickerScreen
import com.torlavio.unfold.social_feed.internal.accountpicker.SocialMediaAccountPickerViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SocialMediaAccountPickerDialog :
    Hilt_SocialMediaAccountPickerDialog(R.layout.bottom_dialog_compose_view) {

    private val socialMediaAccountPickerViewModel by viewModels<SocialMediaAccountPickerViewModel>()
    /**
     * Assigned in showNewInstance before show, and passed on to the logout and error dialogs this
     * sheet opens.
     */
    private var socialMediaPlatform by fragmentArgs<SocialMediaPlatform>()

    /**
     * Registered as a field initializer because registerForActivityResult has to be called before
     * the fragment is created.
     */
    private val socialOauthLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleSocialAuthActivityResult(result.resultCode)
        }

    private fun handleSocialAuthActivityResult(
        activityResult: Int
    ) {
        // Every code other than RESULT_OK, a cancelled login included, is reported as LoginFailed.
        // RESULT_OK makes the view model reload the accounts.
        when (activityResult) {
            RESULT_OK ->
                socialMediaAccountPickerViewModel.interact(
                    SocialMediaAccountPickerInteraction.AccountsChanged
                )
            else ->
                socialMediaAccountPickerViewModel.interact(
                    SocialMediaAccountPickerInteraction.LoginFailed
                )
        }
    }

    private fun setupView() {
        requireView().requireViewById<ComposeView>(R.id.compose_view).setContent {
            UnfoldTheme(false) {
                // Recomposes whenever the view model's state changes, and collects only while the
                // lifecycle is at least STARTED.
                val state = socialMediaAccountPickerViewModel.state.collectAsStateWithLifecycle()
                val accounts = state.value.accounts
                val addAccountLoading = state.value.addAccountLoading
                // The lambdas go by position: select an account, log an account out, dismiss, and
                // add an account.
                SocialMediaAccountPickerScreen(
                    accounts,
                    { account ->
                        // Hands the chosen account back to the caller and closes the sheet
                        setFragmentResult(REQUEST_KEY, Bundle().apply { socialMediaAccount = account })
                        hideSheet()
                    },
                    { account ->
                        // Refreshes the account list once the logout dialog reports back
                        setFragmentResultListener("SocialMediaAccountLogoutDialog") { _, _ ->
                            socialMediaAccountPickerViewModel.interact(
                                SocialMediaAccountPickerInteraction.AccountsChanged
                            )
                        }

                        // The listener above and this dialog use the same parent FragmentManager.
                        // Registering again for the same key replaces the earlier listener, so
                        // repeated logouts do not stack callbacks.
                        SocialMediaAccountLogoutDialog.showNewInstance(
                            parentFragmentManager,
                            socialMediaPlatform,
                            account
                        )
                    },
                    { hideSheet() },
                    {
                        socialMediaAccountPickerViewModel.interact(
                            SocialMediaAccountPickerInteraction.AddAccountClicked
                        )
                    },
                    addAccountLoading
                )
            }
        }
    }

    private fun setupViewModel() {
        // Initialization comes before the command observer is attached.
        socialMediaAccountPickerViewModel.initialize()

        (socialMediaAccountPickerViewModel.commandObservable as SingleLiveEvent<ViewCommand>)
            .observe(viewLifecycleOwner.toString(), viewLifecycleOwner) { command ->
                if (command is SocialMediaAccountPickerCommand) {
                    // Commands of any other ViewCommand type are ignored. ShowLogoutError and
                    // DismissLogout need no action here.
                    when (command) {
                        is SocialMediaAccountPickerCommand.OpenLogin -> {
                            // With a login URL, the OAuth activity is started through
                            // socialOauthLauncher, so its result comes back to the handler. With a
                            // null URL, the TikTok flow is started from the activity instead,
                            // bypassing the launcher, and its result is read in onResume.
                            command.loginUrl?.let {
                                val intent =
                                    SocialMediaOauthActivity.newIntent(requireContext(), it)
                                socialOauthLauncher.launch(intent)
                            } ?: SocialMediaOauthActivity.launchTikTokAuth(requireActivity())
                        }
                        is SocialMediaAccountPickerCommand.ShowLoginError -> {
                            showErrorDialog()
                        }
                        is SocialMediaAccountPickerCommand.ShowLogoutError,
                        is SocialMediaAccountPickerCommand.DismissLogout -> {}
                    }
                }
            }
    }

    /**
     * Each login error shows a fresh error dialog and re-registers the retry listener under the
     * same key.
     */
    private fun showErrorDialog() {
        // Retries adding an account once the error dialog reports back
        setFragmentResultListener("SocialMediaErrorDialogRequest") { _, _ ->
            socialMediaAccountPickerViewModel.interact(
                SocialMediaAccountPickerInteraction.AddAccountClicked
            )
        }

        SocialMediaErrorDialog.showNewInstance(
            parentFragmentManager,
            socialMediaPlatform,
            SocialMediaErrorDialog.Operation.LOGIN
        )
    }

    // Picks up the last OAuth result, if any
    override fun onResume() {
        super.onResume()
        // Runs in the view lifecycle scope, so it is cancelled when the view is destroyed. A null
        // result leaves the state unchanged.
        viewLifecycleOwner.lifecycleScope.launch {
            SocialMediaOauthActivity.lastActivityResult()?.let { handleSocialAuthActivityResult(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The Compose content is set first; setupViewModel then initializes the view model and
        // attaches the command observer.
        setupView()
        setupViewModel()
    }

    companion object {
        /**
         * Callers listen on this key and read the chosen account from the result bundle through
         * socialMediaAccount.
         */
        const val REQUEST_KEY = "SocialMediaAccountPickerDialogRequest"
        var Bundle.socialMediaAccount by bundleDelegate<SocialMediaAccount>()

        fun showNewInstance(
            fragmentManager: FragmentManager,
            socialMediaPlatform: SocialMediaPlatform
        ): SocialMediaAccountPickerDialog =
            SocialMediaAccountPickerDialog()
                .apply { this.socialMediaPlatform = socialMediaPlatform }
                .apply { show(fragmentManager, "SocialMediaAccountPickerDialog") }
    }
}
