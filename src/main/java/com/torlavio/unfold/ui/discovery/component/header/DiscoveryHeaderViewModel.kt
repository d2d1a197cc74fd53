/*
 * Derives the discovery header's logo, action button and gift flag from the active store
 * subscription, the authentication state, the planner's connected accounts and the current home
 * tab, and turns header taps and deep links into navigation commands. discoveryHeaderState
 * combines four flows through combineDiscoveryHeaderState and is shared while collected. The only
 * state the view model owns is the tab position, which UpdateHeaderNavigationPosition writes; a
 * new position recomputes the header. Click and deep-link handlers query SubscriptionRepository on
 * the IO dispatcher and send their command on the main dispatcher. The subscription click handler
 * also reads the last combined button state, so its choice depends on what the header currently
 * shows.
 */
package com.torlavio.unfold.ui.discovery.component.header

import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.R
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import com.torlavio.unfold.authentication.sqsp.Authentication
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.config.FeatureConfigProvider
import com.torlavio.unfold.discovery.domain.catalog.interactors.FetchSubscriptionIdByDeepLinkUseCase
import com.torlavio.unfold.domain.subscription.SubscriptionRepository
import com.torlavio.unfold.library.design.R as DesignR
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccount
import com.torlavio.unfold.planner.domain.auth.interaction.GetConnectedAccountsUseCase
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.subscriptions.domain.interactors.CheckPlusPlanAvailableUseCase
import com.torlavio.unfold.subscriptions.domain.interactors.CheckUserAnnualProEligibilityUseCase
import com.torlavio.unfold.subscriptions.domain.preferences.SubscriptionPreferences
import com.torlavio.unfold.subscriptions.presentation.subscription.tracker.SubscriptionTracker
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.BioSiteTracker
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext

@HiltViewModel
class DiscoveryHeaderViewModel @Inject constructor(
    private val analytics: DiscoveryHeaderAnalytics,
    private val dispatchers: CoroutineDispatchers,
    private val fetchSubscriptionIdByDeepLinkUseCase: FetchSubscriptionIdByDeepLinkUseCase,
    private val checkUserAnnualProEligibilityUseCase: CheckUserAnnualProEligibilityUseCase,
    private val checkPlusPlanAvailableUseCase: CheckPlusPlanAvailableUseCase,
    getConnectedAccountsUseCase: GetConnectedAccountsUseCase,
    private val subscriptionRepository: SubscriptionRepository,
    private val authRepository: AuthenticationRepository,
    private val subscriptionPreferences: SubscriptionPreferences,
    private val bioSiteTracker: BioSiteTracker,
    private val subscriptionTracker: SubscriptionTracker,
    storeKit: StoreKit,
    private val featureConfig: FeatureConfigProvider,
) : BaseViewModel() {

    /**
     * Holds the raw tab index sent by the UI; the studio-home offset is applied only inside
     * combineDiscoveryHeaderState.
     */
    private val currentHomeTabPosition = MutableStateFlow(NAVIGATION_HOME_POSITION)

    /**
     * combine emits nothing until each of the four sources has emitted once, so collectors see the
     * default DiscoveryHeaderState() until then; WhileSubscribed() with no timeout stops the
     * upstream flows as soon as the last collector leaves.
     */
    val discoveryHeaderState: StateFlow<DiscoveryHeaderState> = combine(
        storeKit.activeSubscriptionChanged,
        authRepository.authentication,
        getConnectedAccountsUseCase.observe(),
        currentHomeTabPosition,
        ::combineDiscoveryHeaderState,
    ).stateIn(
        viewModelScope,
        SharingStarted.Companion.WhileSubscribed(),
        DiscoveryHeaderState(),
    )

    private suspend fun combineDiscoveryHeaderState(
        subscription: StoreKitSubscription,
        authentication: Authentication,
        connectedAccounts: List<PlannerConnectedAccount>,
        position: Int,
    ): DiscoveryHeaderState {
        val logoRes = when {
            // Plus and Pro subscribers share the plus logo; every other subscription gets the
            // launcher notification icon.
            subscription.isPlus() || subscription.isPro() -> R.drawable.ic_logo_plus
            else -> DesignR.drawable.ic_launcher_notification
        }

        // Tab positions are offset by one when studio home is enabled
        val position = position - if (featureConfig.isStudioHomeEnabled) 1 else 0

        // Branch order matters: the bio-site tab decides on its own, so a Plus subscriber there
        // gets Hidden rather than TryPro. For example, with studio home enabled a raw position of
        // 4 becomes 3 and lands here. The plan tab hides the button only when accounts are
        // connected; otherwise the subscription tier picks.
        val buttonState = when {
            position == NAVIGATION_BIO_SITE_POSITION -> {
                when {
                    authentication is Authentication.None -> DiscoveryHeaderButtonState.Login
                    subscription.isPro() -> DiscoveryHeaderButtonState.Pro
                    else -> DiscoveryHeaderButtonState.Hidden
                }
            }
            position == NAVIGATION_PLAN_POSITION && connectedAccounts.isNotEmpty() -> {
                DiscoveryHeaderButtonState.Hidden
            }
            subscription.isPro() -> {
                DiscoveryHeaderButtonState.Pro
            }
            subscription.isPlus() -> {
                DiscoveryHeaderButtonState.TryPro
            }
            else -> {
                // Users with neither Plus nor Pro are offered Plus only when the Plus plan is
                // available, and Pro otherwise.
                if (checkPlusPlanAvailableUseCase.execute()) {
                    DiscoveryHeaderButtonState.TryPlus
                } else {
                    DiscoveryHeaderButtonState.TryPro
                }
            }
        }

        // The bio-site case reads buttonState, so the button must be computed before this gate. A
        // raw home position of 0 with studio home enabled becomes -1, which reaches the else
        // branch and still returns true.
        val shouldShowIntroOfferButton = when (position) {
            NAVIGATION_HOME_POSITION -> true
            NAVIGATION_PLAN_POSITION -> connectedAccounts.isEmpty()
            NAVIGATION_BIO_SITE_POSITION -> buttonState is DiscoveryHeaderButtonState.TryPro
            else -> true
        }
        // With the growth upsell flag off, annual Pro eligibility is never checked and the gift
        // stays hidden.
        val shouldShowGift = if (featureConfig.isGrowthSkuUpsellEnabled) {
            checkUserAnnualProEligibilityUseCase.execute() && shouldShowIntroOfferButton
        } else {
            false
        }

        return DiscoveryHeaderState(
            launcherIconRes = logoRes,
            buttonState = buttonState,
            shouldShowGift = shouldShowGift,
        )
    }

    /**
     * Resolves a deep link to a plan and routes the user. It returns without sending any command
     * when the link has no subscription id, the id is not among the repository's plan ids, or the
     * plan is neither "brand" nor "plus".
     */
    private suspend fun onDeepLinkInteraction(deepLink: String) {
        withContext(dispatchers.io) {
            val subscriptionId = fetchSubscriptionIdByDeepLinkUseCase.execute(deepLink)
                ?: return@withContext

            val subscriptionValidId = subscriptionRepository.subscriptionPlanIds()
                .firstOrNull { planId ->
                    subscriptionId == planId
                } ?: return@withContext

            // "brand" maps to Pro and "plus" to Plus; any other valid plan id yields null and ends
            // the handling below.
            val subscriptionType = when (subscriptionValidId) {
                "brand" -> SubscriptionType.Pro
                "plus" -> SubscriptionType.Plus
                else -> null
            }

            if (subscriptionType == null) {
                return@withContext
            }
            val isBrandUser = subscriptionRepository.isBrandUser()
            val isPremiumUser = subscriptionRepository.isPremiumUser()
            val isBrandLogged = subscriptionRepository.isBrandLogged()
            // Brand users go to the brand kit or brand auth screen depending on isBrandLogged. A
            // Plus link opens membership for premium users. Everything else opens the subscription
            // screen, so a Pro link for a premium non-brand user opens the Pro subscription
            // screen.
            val headerCommand = when {
                subscriptionType == SubscriptionType.Pro && isBrandUser && isBrandLogged -> {
                    DiscoveryHeaderCommand.OpenBrandKitScreen
                }
                subscriptionType == SubscriptionType.Pro && isBrandUser -> {
                    DiscoveryHeaderCommand.OpenBrandAuthScreen
                }
                subscriptionType == SubscriptionType.Plus && isPremiumUser -> {
                    DiscoveryHeaderCommand.OpenMembershipScreen
                }
                else -> {
                    DiscoveryHeaderCommand.OpenSubscriptionScreen(
                        subscriptionType = subscriptionType,
                        isLaunchedFromHomeScreenBottomSheet = true,
                    )
                }
            }
            // Commands are sent from the main dispatcher even though the repository checks run on
            // IO.
            withContext(dispatchers.main) {
                sendCommand(headerCommand)
            }
        }
    }

    /**
     * Eligibility is checked again at tap time instead of trusting shouldShowGift; an ineligible
     * user gets no command.
     */
    private suspend fun onGiftButtonClicked() {
        val isEligibleForPro = checkUserAnnualProEligibilityUseCase.execute()
        if (!isEligibleForPro) return
        sendCommand(DiscoveryHeaderCommand.OpenOfferUpsell)
    }

    /**
     * Only records the tap; no command is sent, so navigation to login must come from elsewhere.
     */
    private fun onLoginButtonClicked() {
        bioSiteTracker.userClicksLoginFromOnboarding()
    }

    /**
     * Picks the paywall or brand route for the header button. Both brand branches report a brand
     * click. A free user whose button shows TryPro because Plus is unavailable falls to the else
     * branch and gets the Pro screen with "brand" analytics; premium users always get Pro.
     */
    private suspend fun onSubscriptionClickInteraction() =
        withContext(dispatchers.io) {
            val headerCommand = when {
                subscriptionRepository.isBrandUser() && subscriptionRepository.isBrandLogged() -> {
                    analytics.userClickedBrandButton()
                    DiscoveryHeaderCommand.OpenBrandKitScreen
                }
                subscriptionRepository.isBrandUser() -> {
                    analytics.userClickedBrandButton()
                    // The confirmation-screen redirect applies only to brand users who are not
                    // brand-logged, and every redirect is counted before the command is built.
                    if (shouldRedirectSubscriptionConfirmationScreen()) {
                        trackSubscriptionConfirmationRevisit()
                        DiscoveryHeaderCommand.OpenSubscriptionConfirmationScreen("brand")
                    } else {
                        DiscoveryHeaderCommand.OpenBrandAuthScreen
                    }
                }

                // buttonState comes from the shared state's current value, which is the default
                // state if the header has not emitted yet.
                !subscriptionRepository.isPremiumUser() && discoveryHeaderState.value.buttonState !is DiscoveryHeaderButtonState.TryPro -> {
                    analytics.userClickedSubscriptionButton("plus")
                    DiscoveryHeaderCommand.OpenSubscriptionScreen(SubscriptionType.Plus)
                }
                else -> {
                    analytics.userClickedSubscriptionButton("brand")
                    DiscoveryHeaderCommand.OpenSubscriptionScreen(SubscriptionType.Pro)
                }
            }
            withContext(dispatchers.main) {
                sendCommand(headerCommand)
            }
        }

    /**
     * Handles a tap on the logo with the same brand and premium checks as deep links but without
     * analytics. Users who are neither brand nor premium always get the Plus screen, whether or
     * not the Plus plan is available.
     */
    private suspend fun onUnfoldClickInteraction() =
        withContext(dispatchers.io) {
            val headerCommand = when {
                subscriptionRepository.isBrandUser() && subscriptionRepository.isBrandLogged() -> {
                    DiscoveryHeaderCommand.OpenBrandKitScreen
                }
                subscriptionRepository.isBrandUser() -> {
                    DiscoveryHeaderCommand.OpenBrandAuthScreen
                }
                subscriptionRepository.isPremiumUser() -> {
                    DiscoveryHeaderCommand.OpenMembershipScreen
                }
                else -> {
                    DiscoveryHeaderCommand.OpenSubscriptionScreen(SubscriptionType.Plus)
                }
            }
            withContext(dispatchers.main) {
                sendCommand(headerCommand)
            }
        }

    /**
     * Returns true only while the preference is set and the user is logged out. Once logged in,
     * the first call clears the preference, so later calls return false even if the user logs out
     * again.
     */
    private suspend fun shouldRedirectSubscriptionConfirmationScreen(): Boolean {
        if (subscriptionPreferences.shouldRedirectSubscriptionConfirmationScreen() &&
            !authRepository.isUserLoggedIn()
        ) {
            return true
        }
        // Once the user is logged in the redirect is no longer needed
        if (subscriptionPreferences.shouldRedirectSubscriptionConfirmationScreen() &&
            authRepository.isUserLoggedIn()
        ) {
            subscriptionPreferences.disableSubscriptionConfirmationScreenRedirect()
        }
        return false
    }

    /**
     * Increments before reading, so the reported revisit count includes this visit.
     */
    private fun trackSubscriptionConfirmationRevisit() {
        subscriptionPreferences.incrementSubscriptionConfirmationRevisitCount()
        subscriptionTracker.userRevisitSubscriptionConfirmationScreen(
            revisitCount = subscriptionPreferences.countSubscriptionConfirmationRevisit(),
        )
    }

    /**
     * Interactions that are not DiscoveryHeaderInteraction are ignored. Each handler is awaited,
     * so its command is sent before this returns.
     */
    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        if (interaction is DiscoveryHeaderInteraction) {
            when (interaction) {
                is DiscoveryHeaderInteraction.OnSubscriptionClicked -> onSubscriptionClickInteraction()
                is DiscoveryHeaderInteraction.OnUnfoldLogoClicked -> onUnfoldClickInteraction()
                is DiscoveryHeaderInteraction.DeepLinkRequest -> onDeepLinkInteraction(interaction.deepLink)
                is DiscoveryHeaderInteraction.OnLoginButtonClicked -> onLoginButtonClicked()
                is DiscoveryHeaderInteraction.UpdateHeaderNavigationPosition -> {
                    // MutableStateFlow drops a value equal to the current one, so re-sending the
                    // same tab does not recompute the header.
                    currentHomeTabPosition.emit(interaction.position)
                }
                is DiscoveryHeaderInteraction.OnGiftButtonClicked -> onGiftButtonClicked()
            }
        }
    }

    /**
     * Raw tab indices without studio home; position 1 has no constant and takes the default
     * branches in combineDiscoveryHeaderState.
     */
    companion object {
        const val NAVIGATION_HOME_POSITION = 0
        const val NAVIGATION_PLAN_POSITION = 2
        const val NAVIGATION_BIO_SITE_POSITION = 3
    }
}
