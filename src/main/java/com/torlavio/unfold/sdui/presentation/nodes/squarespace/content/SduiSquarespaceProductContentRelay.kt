/*
 * Holds the state of a Squarespace product card and moves its call-to-action between the states
 * the card itself lists as available. The first state passed to updateState seeds a StateFlow, and
 * every later change comes from inside the relay. Once the lifecycle is attached, login state and
 * active subscription are combined into UserAttributes, and each combined value passes through
 * handleUserAttributesChanged, which picks a logged-out, unclaimed or more-info state together
 * with a claim behavior. A claim-discount click from the event bus switches the card to the
 * claimed state.
 */
package com.torlavio.unfold.sdui.presentation.nodes.squarespace.content

import androidx.lifecycle.coroutineScope
import com.torlavio.unfold.sdui.domain.AuthenticationState
import com.torlavio.unfold.sdui.domain.SduiEnvironmentRepository
import com.torlavio.unfold.sdui.domain.models.common.SduiSquarespaceProductStateModel
import com.torlavio.unfold.sdui.domain.usecase.SduiHasClaimedSquarespacePromoDiscountUseCase
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeRelay
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.threading.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

internal class SduiSquarespaceProductContentRelay @Inject constructor(
    eventBus: SduiEventBus,
    private val dispatcher: CoroutineDispatchers,
    private val sduiHasClaimedSquarespacePromoDiscountUseCase: SduiHasClaimedSquarespacePromoDiscountUseCase,
    private val sduiEnvironmentRepository: SduiEnvironmentRepository,
    private val storeKit: StoreKit
) : SduiNodeRelay<SduiSquarespaceProductContentState>(eventBus) {

    /**
     * Null until updateState receives the first state, and every handler below returns without a
     * change while it is null.
     */
    private val _state = MutableStateFlow<SduiSquarespaceProductContentState?>(null)
    override val state: StateFlow<SduiSquarespaceProductContentState?> = _state.asStateFlow()
    override val currentState: SduiSquarespaceProductContentState?
        get() = _state.value

    /**
     * Snapshot of the two user facts the call-to-action depends on, built once at start or from
     * each combined emission.
     */
    internal data class UserAttributes(
        val isAuthenticated: Boolean,
        val isPaidSubscriber: Boolean
    )

    /**
     * Reads login and paid status directly, whereas combine in onLifecycleAttached emits only
     * after both of its flows have emitted at least once.
     */
    private suspend fun buildInitialUserAttributes(): UserAttributes {
        return UserAttributes(
            isAuthenticated = sduiEnvironmentRepository.isUserLoggedIn(),
            isPaidSubscriber = storeKit.latestActiveSubscription.isPaid()
        )
    }

    /**
     * Only call-to-action cards react, and the claimed state gets ClaimBehavior.None through the
     * default argument of updateCtaCurrentState.
     */
    private fun handleClaimDiscountClickEvent() {
        when (currentState) {
            is SduiSquarespaceProductContentCtaState -> {
                updateCtaCurrentState(
                    newCtaState = SduiSquarespaceProductStateModel.CLAIMED,
                    state = currentState as SduiSquarespaceProductContentCtaState
                )
            }
            else -> Unit
        }
    }

    private fun updateCtaCurrentState(
        state: SduiSquarespaceProductContentCtaState,
        newCtaState: SduiSquarespaceProductStateModel,
        claimBehavior: ClaimBehavior = ClaimBehavior.None
    ) {
        // Looks up the target among the states the card declares; if the card offers no such
        // state, the method returns and the flow keeps its old value.
        val componentState = state.cta.availableStates.firstOrNull { it.state == newCtaState }
            ?: return
        // The behavior is set on a copy, so the matching entry in availableStates keeps its own
        // behavior.
        val newComponentState = componentState.copy(
            claimBehavior = claimBehavior
        )
        val newCta = state.cta.copy(currentState = newComponentState)
        // Rebuilds with the concrete card type so a header stays a header and a footer stays a
        // footer; the when expression has no else branch.
        val newStateModel = when (state) {
            is SduiSquarespaceInfoFooterCardState -> state.copy(cta = newCta)
            is SduiSquarespaceInfoHeaderCardState -> state.copy(cta = newCta)
        }
        _state.value = newStateModel
    }

    internal suspend fun handleUserAttributesChanged(userAttributes: UserAttributes) {
        // A null or non-call-to-action state ignores attribute changes.
        val ctaState = currentState as? SduiSquarespaceProductContentCtaState ?: return
        val componentState = ctaState.cta.currentState

        // Logged-out users always end in LOGGED_OUT with the default behavior None, and the
        // claimed-discount use case is not called.
        if (!userAttributes.isAuthenticated) {
            if (componentState.state == SduiSquarespaceProductStateModel.LOGGED_OUT) {
                return
            }

            updateCtaCurrentState(
                newCtaState = SduiSquarespaceProductStateModel.LOGGED_OUT,
                state = ctaState
            )
            return
        }

        val hasClaimedCode: Boolean = sduiHasClaimedSquarespacePromoDiscountUseCase()
        // For a signed-in user, a claimed discount gives MORE_INFO and an unclaimed one gives
        // UNCLAIMED.
        val newStateModel: SduiSquarespaceProductStateModel = when {
            hasClaimedCode -> SduiSquarespaceProductStateModel.MORE_INFO
            else -> SduiSquarespaceProductStateModel.UNCLAIMED
        }
        // For example, an unclaimed paid subscriber gets UNCLAIMED with SendToEmail, and any other
        // unclaimed user gets CopyToClipboard, while MORE_INFO always pairs with None.
        val newClaimBehavior: ClaimBehavior = when {
            newStateModel != SduiSquarespaceProductStateModel.UNCLAIMED -> ClaimBehavior.None
            userAttributes.isPaidSubscriber -> ClaimBehavior.SendToEmail
            else -> ClaimBehavior.CopyToClipboard
        }

        // Skips the write when both the state and the behavior already match, so repeated
        // emissions of the same attributes leave the flow untouched.
        if (componentState.state == newStateModel && componentState.claimBehavior == newClaimBehavior) {
            return
        }

        updateCtaCurrentState(
            newCtaState = newStateModel,
            state = ctaState,
            claimBehavior = newClaimBehavior
        )
    }

    /**
     * Every event other than the claim-discount click is ignored by this relay.
     */
    override suspend fun handleEvent(event: SduiEvent) {
        when (event) {
            is SduiSquarespaceProductClaimDiscountClickEvent -> {
                handleClaimDiscountClickEvent()
            }
            else -> Unit
        }
    }

    override fun onLifecycleAttached() {
        // flowOn moves combine and onEach onto the main dispatcher. onStart sits after flowOn, so
        // the initial lookup runs in the lifecycle scope's own context. The whole chain is
        // collected in the lifecycle's coroutine scope, which is cancelled when that lifecycle is
        // destroyed.
        combine(
            sduiEnvironmentRepository.userAuthenticationState(),
            storeKit.activeSubscriptionChanged
        ) { authState: AuthenticationState, activeSubscription: StoreKitSubscription ->
            UserAttributes(
                isAuthenticated = authState is AuthenticationState.LoggedInUser,
                isPaidSubscriber = activeSubscription.isPaid()
            )
        }
            .onEach { handleUserAttributesChanged(it) }
            .flowOn(dispatcher.main)
            // The initial attributes are emitted downstream of onEach
            .onStart {
                emit(buildInitialUserAttributes())
            }
            .launchIn(scope = lifecycle.coroutineScope)
    }

    override fun updateState(state: SduiSquarespaceProductContentState) {

        /**
         *  The backing flow is only initialized once, with the first
         *  [SduiSquarespaceProductContentState]; later states are ignored.
         */

        if (currentState != null) {
            return
        }

        _state.value = state
    }
}
