/*
 * Runs the Facebook login while its view model decides each step. The activity forwards the screen
 * opening, redirect intents and returns from the tab as interactions, and it carries out the
 * commands it gets back: the loader, launching the tab, setting the result and finishing. Two
 * flags detect a return from the tab: launching sets customTabOpened, the next pause sets
 * pausedSinceCustomTabOpened, and a resume with both set clears them and reports the return. The
 * opened flag survives recreation through the saved state.
 */
package com.torlavio.unfold.authentication.social.facebook

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.dialog.loader.FullScreenLoader
import com.torlavio.unfold.domain.customtab.CustomTabLauncher
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The Facebook login: opens Facebook's OAuth page in a Custom Tab and receives its redirect
 * (fb<app id>://authorize) as a new intent. Its result is read by [FacebookOAuthActivityResultContract].
 */
@AndroidEntryPoint
class FacebookOAuthActivity : Hilt_FacebookOAuthActivity() {

    @Inject
    lateinit var customTabLauncher: CustomTabLauncher

    private val viewModel: FacebookOAuthViewModel by viewModels()

    private var customTabOpened = false
    private var pausedSinceCustomTabOpened = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        customTabOpened = savedInstanceState?.getBoolean(STATE_CUSTOM_TAB_OPENED) ?: false
        // After recreation with the tab open, the activity counts as already paused, so its first
        // resume reports the return.
        pausedSinceCustomTabOpened = customTabOpened
        bindCommand(viewModel) { handleViewCommand(it) }
        // ScreenOpened goes out only on a fresh start, so recreation does not start the login
        // over; -1 means no onboarding page.
        if (savedInstanceState == null) {
            viewModel.interact(
                FacebookOAuthUserInteraction.ScreenOpened(
                    onboardingPagePosition = intent.getIntExtra(EXTRA_ONBOARDING_PAGE_POSITION, -1)
                )
            )
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The redirect address goes to the view model to be checked; it is null when the intent
        // carries no data.
        viewModel.interact(FacebookOAuthUserInteraction.NewIntentReceived(intent.dataString))
    }

    override fun onPause() {
        super.onPause()
        if (customTabOpened) {
            pausedSinceCustomTabOpened = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Both flags are needed: if a launch is handled before the first resume, that resume would
        // otherwise count as a return at once.
        if (customTabOpened && pausedSinceCustomTabOpened) {
            customTabOpened = false
            pausedSinceCustomTabOpened = false
            viewModel.interact(FacebookOAuthUserInteraction.ReturnedFromCustomTab)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_CUSTOM_TAB_OPENED, customTabOpened)
    }

    private fun handleViewCommand(command: ViewCommand) {
        when (command) {
            is FacebookOAuthViewCommand.ShowLoader -> FullScreenLoader.showLoader(this)
            is FacebookOAuthViewCommand.HideLoader -> FullScreenLoader.hideLoader()
            is FacebookOAuthViewCommand.LaunchOAuthCustomTab -> {
                // Set before launching, so that the pause the tab causes is recorded.
                customTabOpened = true
                customTabLauncher.launch(command.url)
            }
            is FacebookOAuthViewCommand.SetDefaultResult -> setResult(RESULT_CANCELED)
            is FacebookOAuthViewCommand.SetSuccessfulResult -> setResult(RESULT_OK)
            is FacebookOAuthViewCommand.SetFailResult -> setResult(
                RESULT_CANCELED,
                Intent().putExtra(RESULT_EXTRA_ERROR, command.cause)
            )
            is FacebookOAuthViewCommand.Finish -> finish()
        }
    }

    private companion object {
        // The keys that FacebookOAuthActivityResultContract writes and reads.
        const val EXTRA_ONBOARDING_PAGE_POSITION = "extra_onboarding_page_position"
        const val RESULT_EXTRA_ERROR = "result_extra_error"
        const val STATE_CUSTOM_TAB_OPENED = "state_custom_tab_opened"
    }
}
