/*
 * Hosts a screen that asks the user to sign up or log in, driven by commands from
 * MandatoryAccountCreationViewModel. onCreate first sets up the auth delegate, whose callback
 * sends the user home, then starts the view model and observes its commands. A command either
 * draws the Compose screen, opens a free-trial paywall, or goes home. Every paywall outcome
 * redraws the screen after a short delay. Launch options travel as intent extras written by
 * newIntent.
 */
package com.torlavio.unfold.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.torlavio.unfold.android.util.extension.intentExtras
import com.torlavio.unfold.android.util.extension.setupEdgeToEdge
import com.torlavio.unfold.architecture.SingleLiveEvent
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.authentication.AuthDelegate
import com.torlavio.unfold.library.design.compose.theme.UnfoldTheme
import com.torlavio.unfold.library.navigation.LaunchedFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.paywall.PaywallArgs
import com.torlavio.unfold.library.navigation.destinations.paywall.PaywallDestination
import com.torlavio.unfold.library.navigation.destinations.paywall.PaywallPlacement
import com.torlavio.unfold.router.LegacyRouter
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.tracker.ProductPage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MandatoryAccountCreationActivity : Hilt_MandatoryAccountCreationActivity() {

    @Inject lateinit var authDelegate: AuthDelegate
    @Inject lateinit var launchedNavigator: LaunchedFeatureNavigator
    @Inject lateinit var router: LegacyRouter

    private val viewModel: MandatoryAccountCreationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before setupViewModels, so the delegate's callback is registered before any command
        // can show the screen.
        configureAuth()
        setupViewModels()
    }

    private fun configureAuth() {
        // When the delegate calls back, the user is sent to the home screen and this activity
        // closes.
        authDelegate.prepareForAuth(this, this, {
            goHomeAndFinish()
        })
    }

    private fun setupViewModels() {
        // Initialized before the observer is attached; the observer is registered with this
        // activity as the lifecycle owner.
        viewModel.initialize()
        // Commands are observed with the lifecycle's string form as the observer key
        (viewModel.commandObservable as SingleLiveEvent<ViewCommand>)
            .observe(lifecycle.toString(), this) { command -> handleCommand(command) }
    }

    private fun handleCommand(command: ViewCommand) {
        // Commands of any other ViewCommand type are ignored.
        if (command is MandatoryAccountCreationCommand) {
            when (command) {
                is MandatoryAccountCreationCommand.ShowMandatoryAccountCreation ->
                    showMandatoryAccountCreationContent(command.isReturningUser)
                is MandatoryAccountCreationCommand.ShowFreeTrialUpsell -> showFreeTrialUpsell(command.productId)
                is MandatoryAccountCreationCommand.ShowHomeScreen -> goHomeAndFinish()
            }
        }
    }

    private fun showFreeTrialUpsell(productId: String) {
        // Shared by the skip, error and complete callbacks, so leaving the paywall by any route
        // brings the account screen back.
        val restartContent = {
            restartContentDelayed()
        }

        (launchedNavigator.destinations[PaywallDestination::class.java]?.get() as PaywallDestination).launch(
            PaywallArgs(
                context = this,
                placement = PaywallPlacement.FirstLaunch.FreeTrialUpsell,
                productArea = intent.productArea,
                productId = productId,
                onSkip = restartContent,
                onError = { restartContent() },
                onComplete = restartContent,
            )
        )
    }

    private fun launchSignupFromContent() {
        // Both sign-up and login pass the product area and page taken from the launching intent.
        authDelegate.launchSignup(intent.productArea, intent.productPage)
    }

    private fun launchLoginFromContent() {
        authDelegate.launchLogin(intent.productArea, intent.productPage)
    }

    private fun goHomeAndFinish() {
        // Opens home before finishing, so a non-dismissible instance also runs finishAffinity on
        // the way out.
        router.gotoHomeScreen(this)
        finish()
    }

    private fun restartContentDelayed() {
        // Posts to the main thread after 300 ms. The redrawn screen takes the default
        // isReturningUser of false, whatever the first command passed.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                showMandatoryAccountCreationContent()
            },
            300L,
        )
    }

    private fun showMandatoryAccountCreationContent(isReturningUser: Boolean = false) {
        setupEdgeToEdge(
            statusBars = true,
            navigationBars = false,
            systemInsetsEnabled = false,
        )

        // Calling setContent again replaces the current Compose content, which is how the delayed
        // restart rebuilds the screen.
        setContent {
            UnfoldTheme(true) {
                MandatoryAccountCreationScreen(
                    showCloseButton = intent.isDismissible,
                    onCloseClick = { finish() },
                    isReturningUser = isReturningUser,
                    onSignUpClick = { launchSignupFromContent() },
                    onSecondaryClick = { launchLoginFromContent() }
                )
            }
        }
    }

    override fun finish() {
        // A non-dismissible screen also finishes the activities below it in the task that share
        // its affinity. Closing it therefore leaves none of them to return to.
        if (!intent.isDismissible) {
            finishAffinity()
        }

        super.finish()
    }

    companion object {
        /**
         * These extension properties read and write the intent's extras through the intentExtras
         * delegate. Values set by newIntent are read back from the activity's own intent.
         */
        private var Intent.isDismissible: Boolean by intentExtras()
        private var Intent.shouldCheckForUpsell: Boolean by intentExtras()
        private var Intent.productArea: ProductArea by intentExtras()
        private var Intent.productPage: ProductPage by intentExtras()

        fun newIntent(
            context: Context,
            isDismissible: Boolean,
            shouldCheckForUpsell: Boolean,
            productArea: ProductArea,
            productPage: ProductPage,
        ) = Intent(context, MandatoryAccountCreationActivity::class.java)
            .also {
                // Each argument is stored on the new intent before it is returned.
                it.isDismissible = isDismissible
                it.shouldCheckForUpsell = shouldCheckForUpsell
                it.productArea = productArea
                it.productPage = productPage
            }
    }
}
