/*
 * Shows a confirmation screen after a purchase. Its welcome, details and button texts depend on
 * the plan type id and trial flag carried as intent extras, and a remote video plays in the
 * background. Screen state from the view model goes through consumeScreenState, which switches the
 * call-to-action button between its loading and normal looks. View-model commands launch login,
 * finish the screen, or hand off to the claim-username screen. When a login was launched, the next
 * onResume sets isInputLocked for two seconds, and all three click handlers check it before
 * forwarding an interaction.
 */
package com.torlavio.unfold.subscriptions.presentation.congratulatory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.android.util.extension.InitialMargin
import com.torlavio.unfold.android.util.extension.InitialPadding
import com.torlavio.unfold.android.util.extension.doOnApplyWindowInsets
import com.torlavio.unfold.android.util.extension.intentExtras
import com.torlavio.unfold.android.util.extension.setupEdgeToEdge
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.authentication.AuthDelegate
import com.torlavio.unfold.library.design.extension.drawableResOf
import com.torlavio.unfold.library.design.theme.ThemeUtils
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.biosite.OnboardingClaimUsernameArgs
import com.torlavio.unfold.library.navigation.destinations.biosite.OnboardingClaimUsernameDestination
import com.torlavio.unfold.subscriptions.presentation.R
import com.torlavio.unfold.subscriptions.presentation.databinding.ActivitySubscriptionConfirmationBinding
import com.torlavio.unfold.tracker.ContentType
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.uicomponent.video_player.PlaceholderReferenceFactory
import com.torlavio.unfold.uicomponent.video_player.RemoteVideoPlayer
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SubscriptionConfirmationActivity : Hilt_SubscriptionConfirmationActivity() {

    @Inject
    lateinit var authDelegate: AuthDelegate

    @Inject
    lateinit var navigator: ActivityFeatureNavigator

    @Inject
    lateinit var themeUtils: ThemeUtils

    @Inject
    lateinit var remoteVideoPlayerProvider: Provider<RemoteVideoPlayer>

    /**
     * Inflated on first access. Here that is setContentView in onCreate, after setTheme, so the
     * views are inflated with the active theme.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySubscriptionConfirmationBinding.inflate(layoutInflater)
    }

    private val viewModel: SubscriptionConfirmationViewModel by viewModels()

    /**
     * Set only by the coroutine in lockInputs. Each click handler returns early while it is true.
     */
    private var isInputLocked: Boolean = false

    /**
     * Set when the OpenSetupAccount command launches login and cleared by either login callback.
     * onResume reads it to decide whether to start the timed lock.
     */
    private var shouldLockInputs: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setContentView, because that call is what first touches the lazy binding
        // and inflates the layout.
        setTheme(themeUtils.activeTheme())
        setContentView(binding.root)
        setupInsets()

        with(viewModel) {
            initialize()
        }

        bindFlow(viewModel.subscriptionConfirmationScreenState, block = ::consumeScreenState)
        bindCommand(viewModel, ::consumeCommand)

        // The success and failure callbacks report the login outcome to the view model and clear
        // shouldLockInputs.
        authDelegate.prepareForAuth(
            this,
            this,
            { onLoginSuccess() },
            { onLoginFailure() }
        )

        // setupViews writes the default texts and wires listeners; state delivered through
        // bindFlow can later replace the button text.
        setupViews()
    }

    private fun consumeScreenState(subscriptionConfirmationScreenState: SubscriptionConfirmationScreenState) {
        with(binding) {
            // isInvisible hides the label but keeps its layout space, so the views around it do
            // not shift when login state changes.
            doLaterLabel.isInvisible = subscriptionConfirmationScreenState.isUserLoggedIn
            doLaterLabel.isClickable = !subscriptionConfirmationScreenState.isLoading

            setupAccountCta.loadingIndicator.isVisible = subscriptionConfirmationScreenState.isLoading
            setupAccountCta.button.isClickable = !subscriptionConfirmationScreenState.isLoading
            setupAccountCta.button.text = getCtaButtonText(subscriptionConfirmationScreenState)
            setupAccountCta.button.alpha = getCtaButtonAlpha(subscriptionConfirmationScreenState)
        }
    }

    /**
     * Loading gives 0.5, so the button looks dimmed; any other state gives full opacity.
     */
    private fun getCtaButtonAlpha(subscriptionConfirmationScreenState: SubscriptionConfirmationScreenState): Float {
        return if (subscriptionConfirmationScreenState.isLoading) LOADING_ALPHA else ENABLED_ALPHA
    }

    private fun getCtaButtonText(
        subscriptionConfirmationScreenState: SubscriptionConfirmationScreenState
    ): String {
        // The checks run in a set order. With isLoading true and isUserLoggedIn false the result
        // is the loading text, because loading is checked first. A logged-out state that is not
        // loading falls back to the same default text that setupViews uses.
        return with(subscriptionConfirmationScreenState) {
            if (isLoading) {
                return getString(R.string.cta_loading)
            }

            if (isUserLoggedIn.not()) {
                return getDefaultCtaButtonText()
            }

            return getString(R.string.free_trial_continue)
        }
    }

    private fun getDefaultCtaButtonText(): String {
        return if (shouldDisplaySquarespacePromoMessage()) {
            getString(R.string.subscription_confirmation_create_account)
        } else {
            getString(R.string.subscription_confirmation_setup_account)
        }
    }

    private fun getDescriptionLabelText(): String {
        // The promo text applies only to a "brand" trial. For example, "brand" without a trial is
        // not the promo case and falls to the else branch, where it is not "plus" and so gets the
        // pro details text.
        val textId = if (shouldDisplaySquarespacePromoMessage()) {
            R.string.subscription_confirmation_details_pro_sqsp_benefits
        } else {
            if (intent.purchasedPlanTypeId == "plus") {
                R.string.subscription_confirmation_details_plus
            } else {
                R.string.subscription_confirmation_details_pro
            }
        }

        return getString(textId)
    }

    private fun getWelcomeLabelText(): String {
        val textId = if (shouldDisplaySquarespacePromoMessage()) {
            R.string.subscription_confirmation_welcome_pro
        } else {
            R.string.subscription_confirmation_congratulations
        }

        return getString(textId)
    }

    private fun consumeCommand(command: ViewCommand) {
        when (command) {
            is SubscriptionConfirmationCommand.OpenSetupAccount -> {
                // Set before launching login so that the onResume after returning from the login
                // flow starts the input lock.
                shouldLockInputs = true
                openSetupAccount()
            }
            is SubscriptionConfirmationCommand.CloseSubscriptionConfirmationScreen -> closeSubscriptionConfirmationScreen()
            is SubscriptionConfirmationCommand.OpenClaimBiositeUsername -> openClaimBiositeUsernameScreen()
        }
    }

    private fun onLoginFailure() {
        viewModel.interact(SubscriptionConfirmationInteraction.OnLoginFailure)
        // Clearing the flag stops later resumes from locking inputs.
        shouldLockInputs = false
    }

    private fun onLoginSuccess() {
        viewModel.interact(SubscriptionConfirmationInteraction.OnLoginSuccess)
        shouldLockInputs = false
    }

    // Ignores clicks for a short while after returning from the login flow
    private fun lockInputs() {
        // No login has been launched, so resumes from other causes leave clicks enabled.
        if (shouldLockInputs.not()) {
            return
        }

        // Runs in lifecycleScope, so the delay ends with the activity. Clicks are ignored for
        // INPUT_LOCK_TIMEOUT, which is 2000 ms, after the resume.
        lifecycleScope.launch {
            isInputLocked = true
            delay(INPUT_LOCK_TIMEOUT)
            isInputLocked = false
        }
    }

    private fun openSetupAccount() {
        authDelegate.launchLogin(ProductArea.SubscriptionConfirmation)
    }

    private fun closeSubscriptionConfirmationScreen() {
        finish()
    }

    private fun openClaimBiositeUsernameScreen() {
        val destination = navigator.getDestination<OnboardingClaimUsernameDestination>()

        // Opens the username screen in its Squarespace change-username mode, with its onboarding
        // animation turned off and its own background video and placeholder.
        startActivity(
            destination.getIntent(
                OnboardingClaimUsernameArgs(
                    context = this,
                    isChangeUsernameFlow = true,
                    isSquarespaceUsernameFlow = true,
                    isSquarespaceAccount = true,
                    shouldShowOnboardingAnimation = false,
                    isFromSubscriptionConfirmation = true,
                    backgroundVideoPlaceholder = SUBSCRIPTION_CONFIRMATION_BIOSITE_BACKGROUND_PLACEHOLDER,
                    backgroundVideoUrl = SUBSCRIPTION_CONFIRMATION_BIOSITE_BACKGROUND_VIDEO_URL,
                    tracking = OnboardingClaimUsernameArgs.Tracking(
                        trackingContentType = ContentType.PublishConfirmation.AccountCreation
                    )
                )
            )
        )

        // Finishing after the start removes this screen from the back stack, so back from the
        // username screen does not return here.
        finish()
    }

    private fun setupInsets() {
        // Top and bottom padding are turned off, so the two margin callbacks below are what keep
        // the close icon and the "do later" label clear of the system bars.
        setupEdgeToEdge(
            isDarkTheme = themeUtils.isDarkTheme(),
            addBottomPadding = false,
            addTopPadding = false
        )

        binding.closeIcon.doOnApplyWindowInsets(::applyTopInsetMargin)
        binding.doLaterLabel.doOnApplyWindowInsets(::applyBottomInsetMargin)
    }

    private fun shouldDisplaySquarespacePromoMessage(): Boolean {
        // Both conditions must hold: plan id exactly "brand" and the trial flag true.
        return intent.purchasedPlanTypeId == "brand" && intent.isTrial
    }

    private fun setupViews() {
        binding.congratulationsLabel.text = getWelcomeLabelText()
        binding.detailsLabel.text = getDescriptionLabelText()
        // Sets the button text before any screen state arrives.
        binding.setupAccountCta.button.text = getDefaultCtaButtonText()

        // The handlers live in the companion and receive the activity explicitly so they can read
        // isInputLocked and reach the view model.
        binding.doLaterLabel.setOnClickListener { onDoLaterLabelClick(this, it) }
        binding.closeIcon.setOnClickListener { onCloseIconClick(this, it) }
        binding.setupAccountCta.button.setOnClickListener { onSetupAccountButtonClick(this, it) }

        // The button background is replaced only when the drawable resolves; otherwise the
        // layout's background stays.
        drawableResOf(R.drawable.background_subscription_gradient7)?.let { background ->
            binding.setupAccountCta.button.background = background
        }

        with(binding.videoBackground) {
            // If context is null the placeholder reference is null, and that null is passed to
            // setPlaceholder.
            val placeholderRef = context?.assets
                ?.let { assets ->
                    PlaceholderReferenceFactory.create(assets, SUBSCRIPTION_CONFIRMATION_BACKGROUND_PLACEHOLDER)
                }

            // The player is registered with the activity lifecycle before the player, URL and play
            // request are set.
            registerLifecycle(lifecycle)
            setPlaceholder(placeholderRef)
            setVideoPlayer(remoteVideoPlayerProvider.get())
            setVideoUrl(SUBSCRIPTION_CONFIRMATION_BACKGROUND_VIDEO_URL)
            playWhenReady()
        }
    }

    override fun onResume() {
        super.onResume()
        lockInputs()
    }

    companion object {

        /**
         * Both extras are read and written through the intentExtras delegate on the Intent itself,
         * so the activity reads back whatever showInstance stored.
         */
        private var Intent.purchasedPlanTypeId: String by intentExtras()

        private var Intent.isTrial: Boolean by intentExtras()

        /**
         * isTrial defaults to false, so callers that omit it never get the "brand" promo texts.
         */
        fun showInstance(
            context: Context,
            purchasedPlanTypeId: String,
            isTrial: Boolean = false
        ) {
            val intent = Intent(context, SubscriptionConfirmationActivity::class.java)
            intent.purchasedPlanTypeId = purchasedPlanTypeId
            intent.isTrial = isTrial

            context.startActivity(intent)
        }

        private fun onSetupAccountButtonClick(activity: SubscriptionConfirmationActivity, view: View) {
            // Ignores the click during the lock window that follows a return from login.
            if (activity.isInputLocked) {
                return
            }

            activity.viewModel.interact(SubscriptionConfirmationInteraction.OnSetupAccountButtonInteraction)
        }

        private fun onDoLaterLabelClick(activity: SubscriptionConfirmationActivity, view: View) {
            if (activity.isInputLocked) {
                return
            }

            activity.viewModel.interact(SubscriptionConfirmationInteraction.OnDoLaterLabelInteraction)
        }

        /**
         * Adds the top inset of the system bars and display cutout to the initial margin. For
         * example, an initial margin of 16 px plus a 24 px inset gives 40 px. Because it starts
         * from initialMargin and not the current margin, the same insets always give the same
         * result.
         */
        private fun applyTopInsetMargin(view: View, insets: WindowInsetsCompat, initialPadding: InitialPadding, initialMargin: InitialMargin) {
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                val insetTop = insets
                    .getInsets(WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout())
                    .top

                topMargin = initialMargin.top + insetTop
            }
        }

        private fun onCloseIconClick(activity: SubscriptionConfirmationActivity, view: View) {
            if (activity.isInputLocked) {
                return
            }

            activity.viewModel.interact(SubscriptionConfirmationInteraction.OnCloseButtonInteraction)
        }

        /**
         * Uses the system bars only, without the cutout, and adds their bottom inset to the
         * initial bottom margin.
         */
        private fun applyBottomInsetMargin(view: View, insets: WindowInsetsCompat, initialPadding: InitialPadding, initialMargin: InitialMargin) {
            view.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                val insetBottom = insets
                    .getInsets(WindowInsetsCompat.Type.systemBars())
                    .bottom
                bottomMargin = initialMargin.bottom + insetBottom
            }
        }

        private const val LOADING_ALPHA = 0.5f

        private const val ENABLED_ALPHA = 1f

        private const val SUBSCRIPTION_CONFIRMATION_BACKGROUND_PLACEHOLDER = "subscription_congratulation_placeholder.jpg"

        private const val SUBSCRIPTION_CONFIRMATION_BACKGROUND_VIDEO_URL = "https://hls.media-cdn.example/subscription/congratulations/big/prog_index.m3u8"

        private const val SUBSCRIPTION_CONFIRMATION_BIOSITE_BACKGROUND_PLACEHOLDER = "claim_username_gradient_placeholder.jpg"

        private const val SUBSCRIPTION_CONFIRMATION_BIOSITE_BACKGROUND_VIDEO_URL = "https://hls.media-cdn.example/biosites/claim-username/big/prog_index.m3u8"

        /**
         * Lock length in milliseconds, used by delay in lockInputs.
         */
        private const val INPUT_LOCK_TIMEOUT = 2000L
    }
}
