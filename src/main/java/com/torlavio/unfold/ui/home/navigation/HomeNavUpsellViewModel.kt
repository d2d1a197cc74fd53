/*
 * Derives the home screen's upsell state from four flows: the active subscription, the sign-in
 * state, the planner's connected accounts and the tab the UI reports. The state is recomputed on
 * every emission of any of them. Click handlers either read that state or recheck eligibility,
 * then send navigation commands through BaseViewModel's sendCommand.
 */
package com.torlavio.unfold.ui.home.navigation

import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.authentication.sqsp.Authentication
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.library.navigation.destinations.subscriptions.SubscriptionType
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccount
import com.torlavio.unfold.planner.domain.auth.interaction.GetConnectedAccountsUseCase
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.subscriptions.domain.interactors.CheckPlusPlanAvailableUseCase
import com.torlavio.unfold.subscriptions.domain.interactors.CheckUserAnnualProEligibilityUseCase
import com.torlavio.unfold.ui.home.bottom.BottomNavigationMenuItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The home screen's top bar buttons and the side menu's upsell, by the rules of the discovery
 * header (DiscoveryHeaderViewModel): on the bio site tab a login button for signed-out users;
 * on the planner tab no button once an account is connected; elsewhere "try Pro" for Plus
 * members, "try Plus" (or "try Pro" where Plus isn't sold) for free users and nothing for Pro.
 * The gift (the yearly Pro offer) shows where the offer is on and the user is eligible to it.
 */
@HiltViewModel
class HomeNavUpsellViewModel @Inject constructor(
    storeKit: StoreKit,
    getConnectedAccountsUseCase: GetConnectedAccountsUseCase,
    authenticationRepository: AuthenticationRepository,
    private val checkPlusPlanAvailableUseCase: CheckPlusPlanAvailableUseCase,
    private val checkUserAnnualProEligibilityUseCase: CheckUserAnnualProEligibilityUseCase,
    private val remoteFeatureConfigProvider: RemoteFeatureConfigProvider,
) : BaseViewModel() {

    /**
     * STUDIO until the UI reports a tab through bottomNavMenuItemSelected. Setting the same tab
     * again emits nothing, since StateFlow drops equal values.
     */
    private val selectedItem = MutableStateFlow(BottomNavigationMenuItem.STUDIO)

    /**
     * combine waits until each source has emitted once, so until then the default
     * HomeNavUpsellState() is the value. Eagerly starts collecting in viewModelScope at once, so
     * actionButtonClicked reads a live state even with no collector.
     */
    val homeNavUpsellState: StateFlow<HomeNavUpsellState> = combine(
        storeKit.activeSubscriptionChanged,
        authenticationRepository.authentication,
        getConnectedAccountsUseCase.observe(),
        selectedItem,
        ::combineState,
    ).stateIn(viewModelScope, SharingStarted.Eagerly, HomeNavUpsellState())

    fun bottomNavMenuItemSelected(item: BottomNavigationMenuItem) {
        selectedItem.value = item
    }

    fun giftButtonClicked() {
        viewModelScope.launch {
            // The state may be stale: eligibility is checked again at click time.
            if (checkUserAnnualProEligibilityUseCase.execute()) {
                sendCommand(HomeNavUpsellCommand.OpenOfferUpsell)
            }
        }
    }

    fun actionButtonClicked() {
        // Acts on the current snapshot; HIDDEN sends no command.
        when (homeNavUpsellState.value.buttonState) {
            HomeNavUpsellButtonState.LOGIN -> sendCommand(HomeNavUpsellCommand.OpenLogin)
            HomeNavUpsellButtonState.TRY_PLUS ->
                sendCommand(HomeNavUpsellCommand.OpenSubscriptionUpsell(SubscriptionType.Plus))
            HomeNavUpsellButtonState.TRY_PRO ->
                sendCommand(HomeNavUpsellCommand.OpenSubscriptionUpsell(SubscriptionType.Pro))
            HomeNavUpsellButtonState.HIDDEN -> Unit
        }
    }

    private suspend fun combineState(
        subscription: StoreKitSubscription,
        authentication: Authentication,
        connectedAccounts: List<PlannerConnectedAccount>,
        item: BottomNavigationMenuItem,
    ): HomeNavUpsellState {
        // Order matters here. Pro is tested before Plus, and the Plus availability check runs only
        // for users with neither. A Plus member gets TRY_PRO without that check; a free user gets
        // TRY_PLUS where Plus is sold, else TRY_PRO.
        val subscriptionUpsell = when {
            subscription.isPro() -> HomeNavUpsellButtonState.HIDDEN
            subscription.isPlus() -> HomeNavUpsellButtonState.TRY_PRO
            checkPlusPlanAvailableUseCase.execute() -> HomeNavUpsellButtonState.TRY_PLUS
            else -> HomeNavUpsellButtonState.TRY_PRO
        }
        val buttonState = when {
            // On the bio site tab the subscription is ignored, and only a signed-out user sees a
            // button.
            item == BottomNavigationMenuItem.BIO_SITE -> when (authentication) {
                is Authentication.None -> HomeNavUpsellButtonState.LOGIN
                else -> HomeNavUpsellButtonState.HIDDEN
            }
            item == BottomNavigationMenuItem.PLAN && connectedAccounts.isNotEmpty() -> HomeNavUpsellButtonState.HIDDEN
            else -> subscriptionUpsell
        }
        val isOfferShownOnTab = when (item) {
            BottomNavigationMenuItem.PLAN -> connectedAccounts.isEmpty()
            // Example: a free user where Plus is sold gets TRY_PLUS, so there is no gift on the
            // bio site tab. A Plus member gets TRY_PRO, so the gift may show there.
            BottomNavigationMenuItem.BIO_SITE -> subscriptionUpsell == HomeNavUpsellButtonState.TRY_PRO
            else -> true
        }
        // The && chain short-circuits, so the suspending eligibility check runs only when the
        // remote flag is on and the tab allows the offer.
        val isGiftButtonVisible = remoteFeatureConfigProvider.isUnfoldSubscriptionsSkuUpsellEnabled() &&
            isOfferShownOnTab &&
            checkUserAnnualProEligibilityUseCase.execute()
        // Unlike the top button, the side menu takes the plan-based upsell regardless of the tab.
        return HomeNavUpsellState(
            isGiftButtonVisible = isGiftButtonVisible,
            buttonState = buttonState,
            sideMenuUpsellState = subscriptionUpsell,
        )
    }
}
