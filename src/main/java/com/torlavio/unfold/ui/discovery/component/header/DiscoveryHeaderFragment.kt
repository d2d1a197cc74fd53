/*
 * Runs the discovery screen's header, which shows a logo, an optional gift button and a
 * subscription or login button drawn from a view-model state flow, and turns one-shot view-model
 * commands into dialogs or activity launches. Clicks, the host's position updates and deep-link
 * messages all become interactions sent to DiscoveryHeaderViewModel, which answers with new state
 * or commands, so input and navigation run in a loop through the view model. onCreate has to run
 * first because it builds the login handler and the activity-result launcher that the listeners
 * and commands use. onViewCreated then binds state, commands and deep links, and calls
 * viewModel.initialize() last.
 */
package com.torlavio.unfold.ui.discovery.component.header

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.torlavio.unfold.R
import com.torlavio.unfold.UxBLoginActivity
import com.torlavio.unfold.android.util.extension.viewBinding
import com.torlavio.unfold.architecture.ViewCommand
import com.torlavio.unfold.architecture.extensions.bindCommand
import com.torlavio.unfold.architecture.extensions.bindFlow
import com.torlavio.unfold.authentication.auth2.AuthActions
import com.torlavio.unfold.authentication.auth2.buildAuthHandler
import com.torlavio.unfold.authentication.auth2.getLifecycleAwareAuthService
import com.torlavio.unfold.authentication.di.AuthConfigLegacyModuleLogin
import com.torlavio.unfold.databinding.FragmentDiscoveryHeaderBinding
import com.torlavio.unfold.dialogs.instanceBrandMembersDialog
import com.torlavio.unfold.dialogs.instanceMembersDialog
import com.torlavio.unfold.discovery.domain.deeplink.DiscoveryDeepLinkMessage
import com.torlavio.unfold.library.design.extension.dimenResOf
import com.torlavio.unfold.library.design.touchdelegate.setParentTouchDelegate
import com.torlavio.unfold.library.navigation.ActivityFeatureNavigator
import com.torlavio.unfold.library.navigation.destinations.subscriptions.EntryPointBenefit
import com.torlavio.unfold.library.navigation.destinations.subscriptions.OfferUpsellArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.OfferUpsellDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionArgs
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionDestination
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.messenger.Message
import com.torlavio.unfold.messenger.Messenger
import com.torlavio.unfold.messenger.observeMessagesOn
import com.torlavio.unfold.subscriptions.presentation.congratulatory.SubscriptionConfirmationActivity
import com.torlavio.unfold.tracker.AuthTracker
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ProductArea
import com.torlavio.unfold.util.drawableResOf
import com.torlavio.unfold.util.goneUnless
import com.torlavio.unfold.util.setThrottlingClickListener
import com.lorroza.android.auth.sentinel.AuthConfiguration
import com.lorroza.android.auth.sentinel.AuthTokenGrantResult
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import net.openid.appauth.AuthorizationService
import timber.log.Timber

@AndroidEntryPoint
class DiscoveryHeaderFragment :
    Hilt_DiscoveryHeaderFragment(R.layout.fragment_discovery_header) {

    @Inject
    @AuthConfigLegacyModuleLogin
    lateinit var appAuthConfigLegacyModuleLogin: AuthConfiguration

    @Inject
    lateinit var navigator: ActivityFeatureNavigator

    @Inject
    lateinit var authActions: AuthActions

    @Inject
    lateinit var authTracker: AuthTracker

    /**
     * Assigned in onCreate from createAuthHandler. The Login button's listener calls it, and
     * reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var launchLogin: () -> Unit

    @Inject
    lateinit var deepLinkMessenger: Messenger

    /**
     * Null until onCreate registers it. The safe call in consumeHeaderCommand drops
     * OpenBrandAuthScreen while it is still null.
     */
    private var proLoginLauncher: ActivityResultLauncher<Intent>? = null
    private val binding: FragmentDiscoveryHeaderBinding by viewBinding(FragmentDiscoveryHeaderBinding::bind)

    private val viewModel: DiscoveryHeaderViewModel by viewModels()

    /**
     * Applies each emitted state in full: logo image, gift visibility and the subscription button.
     * When buttonState is Hidden the button is hidden and its text cleared; otherwise it shows the
     * state's text resource.
     */
    private fun consumeHeaderState(state: DiscoveryHeaderState) {
        with(binding) {
            unfoldLogo.setImageDrawable(drawableResOf(state.launcherIconRes))
            promoGiftButton.isVisible = state.shouldShowGift

            if (state.buttonState is DiscoveryHeaderButtonState.Hidden) {
                subscription.isVisible = false
                subscription.text = null
            } else {
                subscription.isVisible = true
                subscription.setText(state.buttonState.textResource)
            }

            // Listeners are reattached on every state, which switches the subscription button
            // between the login flow and the plain subscription interaction whenever buttonState
            // changes.
            setupListeners(state)
        }
    }

    /**
     * Receives one-shot commands through bindCommand. The when is a statement, so a ViewCommand
     * outside these six cases does nothing.
     */
    private fun consumeHeaderCommand(command: ViewCommand) {
        when (command) {
            is DiscoveryHeaderCommand.OpenMembershipScreen -> {
                instanceMembersDialog(childFragmentManager)
            }
            is DiscoveryHeaderCommand.OpenBrandKitScreen -> {
                instanceBrandMembersDialog(childFragmentManager)
            }

            is DiscoveryHeaderCommand.OpenBrandAuthScreen -> {
                // The result comes back to the callback registered in onCreate, which opens the
                // brand members dialog only on RESULT_OK.
                proLoginLauncher?.launch(UxBLoginActivity.newInstance(requireContext()))
            }

            is DiscoveryHeaderCommand.OpenSubscriptionScreen -> {
                gotoSubscriptionScreen(command.subscriptionType, command.isLaunchedFromHomeScreenBottomSheet)
            }
            is DiscoveryHeaderCommand.OpenOfferUpsell -> {
                openOfferUpsell()
            }
            is DiscoveryHeaderCommand.OpenSubscriptionConfirmationScreen -> {
                openSubscriptionConfirmationScreen(command.purchasedPlanTypeId)
            }
        }
    }

    /**
     * Builds the function stored in launchLogin. New tokens go to authActions, and every grant
     * result is tracked. A failure is logged, tracked as Fail and shown as a short toast of the
     * exception message; a success is tracked as Success through onLoginSuccess.
     */
    private fun createAuthHandler(appAuthService: AuthorizationService): () -> Unit {
        return buildAuthHandler(
            fragment = this,
            onNewToken = authActions::onNewSquarespaceToken,
            scope = lifecycleScope,
            appAuthService = appAuthService,
            config = appAuthConfigLegacyModuleLogin,
            onResult = { result ->
                when (result) {
                    is AuthTokenGrantResult.Failure -> {
                        authTracker.userCompletesLogin(ObjectIdentifier.LoginComplete.Fail)
                        logger.e(result.exception)
                        Toast.makeText(requireContext(), result.exception.message, Toast.LENGTH_SHORT)
                            .show()
                    }
                    is AuthTokenGrantResult.Success -> onLoginSuccess()
                }
            }
        )
    }

    /**
     * Looks up the subscription destination in the navigator's map and starts its intent from the
     * host activity. A destination must be registered, because a null from ?.get() makes the cast
     * to the non-null type throw.
     */
    private fun gotoSubscriptionScreen(
        targetSubscription: SubscriptionType,
        isDeepLink: Boolean
    ) {
        val destination = navigator.destinations[SubscriptionDestination::class.java]?.get()
            as SubscriptionDestination

        // The flag only picks the tracking area: true gives ProductArea.Deeplink and false gives
        // ProductArea.Home.
        val productArea = when (isDeepLink) {
            true -> ProductArea.Deeplink
            false -> ProductArea.Home
        }
        val intent = destination.getIntent(
            SubscriptionArgs(
                activity = requireActivity(),
                targetSubscription = targetSubscription,
                entryPointBenefit = EntryPointBenefit.Templates,
                productArea = productArea
            )
        )
        requireActivity().startActivity(intent)
    }

    /**
     * Brand messages become a DeepLinkRequest with the fixed value "brand", and product messages
     * pass their own deepLink. Any other message yields null, so let skips it and the view model
     * hears nothing.
     */
    private fun handleDeepLinkMessage(message: Message) {
        when (message) {
            is DiscoveryDeepLinkMessage.ShowBrandsMessage -> {
                DiscoveryHeaderInteraction.DeepLinkRequest("brand")
            }
            is DiscoveryDeepLinkMessage.ShowProductMessage -> {
                DiscoveryHeaderInteraction.DeepLinkRequest(message.deepLink)
            }
            else -> null
        }?.let(viewModel::interact)
    }

    private fun onLoginSuccess() {
        authTracker.userCompletesLogin(ObjectIdentifier.LoginComplete.Success)
    }

    /**
     * Uses the same lookup-and-cast as gotoSubscriptionScreen, but starts the intent from the
     * fragment's context and passes no tracking arguments.
     */
    private fun openOfferUpsell() {
        val destination = navigator.destinations[OfferUpsellDestination::class.java]?.get()
            as OfferUpsellDestination
        val intent = destination.getIntent(
            args = OfferUpsellArgs(
                context = requireContext()
            )
        )
        requireContext().startActivity(intent)
    }

    private fun openSubscriptionConfirmationScreen(purchasedPlanTypeId: String) {
        SubscriptionConfirmationActivity.showInstance(
            requireContext(),
            purchasedPlanTypeId
        )
    }

    /**
     * First called from onViewCreated with no state, where the null state wires the subscription
     * button to OnSubscriptionClicked, then again on each state. A Login button reports the click
     * to the view model before running launchLogin. The gift button gets a plain click listener,
     * unlike the throttled subscription and logo buttons.
     */
    private fun setupListeners(
        state: DiscoveryHeaderState? = null
    ) {
        binding.run {
            if (state?.buttonState is DiscoveryHeaderButtonState.Login) {
                subscription.setThrottlingClickListener {
                    viewModel.interact(DiscoveryHeaderInteraction.OnLoginButtonClicked)
                    launchLogin()
                }
            } else {
                subscription.setThrottlingClickListener {
                    viewModel.interact(DiscoveryHeaderInteraction.OnSubscriptionClicked)
                }
            }
            unfoldLogo.setThrottlingClickListener {
                viewModel.interact(DiscoveryHeaderInteraction.OnUnfoldLogoClicked)
            }
            promoGiftButton.setOnClickListener {
                viewModel.interact(DiscoveryHeaderInteraction.OnGiftButtonClicked)
            }
        }
    }

    /**
     * Public hook for the host to fade the subscription button; see updateComponentVisibility.
     */
    fun updateSubscriptionButtonAlpha(alpha: Float) {
        updateComponentVisibility(binding.subscription, alpha)
    }

    fun updateUnfoldLogoAlpha(alpha: Float) {
        updateComponentVisibility(binding.unfoldLogo, alpha)
    }

    /**
     * Forwards the host's header position as an UpdateHeaderNavigationPosition interaction. Any
     * resulting change comes back through consumeHeaderState.
     */
    fun updateForPosition(position: Int) {
        viewModel.interact(
            DiscoveryHeaderInteraction.UpdateHeaderNavigationPosition(
                position = position
            )
        )
    }

    private fun updateGiftButtonVisibility(isVisible: Boolean) {
        binding.promoGiftButton.isVisible = isVisible
    }

    /**
     * Only an exact 0.0f makes the goneUnless condition false. For example, 0.01f keeps the
     * condition true, so the view stays in place but is nearly transparent.
     */
    private fun updateComponentVisibility(view: View, alpha: Float) {
        view.alpha = alpha
        view.goneUnless(alpha != 0.0f)
    }

    /**
     * registerForActivityResult must be called before the fragment reaches STARTED, so the
     * launcher is registered here rather than when the command arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchLogin = when (true) {
            else -> {
                // The auth service is created from the application context.
                val application = requireContext().applicationContext
                createAuthHandler(getLifecycleAwareAuthService(application))
            }
        }
        proLoginLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

            instanceBrandMembersDialog(childFragmentManager)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // State and commands are bound before viewModel.initialize() is called at the end of this
        // method, so what it triggers reaches consumeHeaderState and consumeHeaderCommand through
        // these bindings.
        bindFlow(viewModel.discoveryHeaderState, block = ::consumeHeaderState)
        bindCommand(viewModel, ::consumeHeaderCommand)
        // The messenger's action callback runs after each message is handled, whether or not the
        // message mapped to a request.
        deepLinkMessenger.observeMessagesOn(this) { action, message ->
            handleDeepLinkMessage(message)
            action()
        }

        // Installs the default listeners so the buttons respond before the first state arrives.
        setupListeners()

        with(binding) {
            // Extends the gift button's touch area into its parent by the size_8 dimension.
            promoGiftButton.setParentTouchDelegate(
                requireContext().dimenResOf(com.torlavio.unfold.library.design.R.dimen.size_8)
            )
        }

        viewModel.initialize()
    }

    companion object {
        private const val LOG_TAG = "DiscoveryHeaderFragment"
    }

    /**
     * Builds a Timber logger tagged with LOG_TAG on each access.
     */
    private val logger: Timber.Tree
        get() = Timber.tag(LOG_TAG)
}
