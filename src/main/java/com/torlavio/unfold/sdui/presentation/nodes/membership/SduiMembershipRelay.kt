/*
 * Keeps a membership node's shown state in step with the user's subscription. The first state
 * passed to updateState becomes the baseline. Every later push, and every subscription change that
 * storeKit emits, rebuilds the exposed state from that baseline by filtering its items.
 * Subscription collection begins when the lifecycle is attached and runs in that lifecycle's
 * coroutine scope. Clicks on this node's items are forwarded to the discovery tracker.
 */
package com.torlavio.unfold.sdui.presentation.nodes.membership

import androidx.lifecycle.coroutineScope
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEvent
import com.torlavio.unfold.sdui.presentation.eventbus.SduiEventBus
import com.torlavio.unfold.sdui.presentation.nodes.SduiNodeRelay
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.tracker.DiscoveryTemplateTracker
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class SduiMembershipRelay @Inject constructor(
    eventBus: SduiEventBus,
    private val discoveryTracker: DiscoveryTemplateTracker,
    private val storeKit: StoreKit,
    private val dispatchers: CoroutineDispatchers
) : SduiNodeRelay<SduiMembershipState>(eventBus) {
    /**
     * Set only by the first updateState(state) call and never replaced. Each branch filters from
     * this value, so items hidden for one subscription can reappear when the subscription changes.
     */
    private var originalState: SduiMembershipState? = null

    /**
     * Stays null until a baseline exists and a subscription has been applied to it.
     */
    private val _state = MutableStateFlow<SduiMembershipState?>(null)
    override val state: StateFlow<SduiMembershipState?> = _state.asStateFlow()
    override val currentState: SduiMembershipState?
        get() = _state.value

    override suspend fun handleEvent(event: SduiEvent) {
        if (event is SduiMembershipItemClickedEvent) {
            handleMembershipItemClicked(
                nodeId = event.nodeId,
                item = event.item
            )
        }
    }

    /**
     * Subscription values that arrive before any baseline exists are dropped by
     * updateState(subscription). Collection ends when the lifecycle's coroutine scope is
     * cancelled.
     */
    override fun onLifecycleAttached() {
        storeKit.subscriptionChanged
            .onEach { updateState(subscription = it) }
            .flowOn(dispatchers.main)
            .launchIn(scope = lifecycle.coroutineScope)
    }

    /**
     * Only the first pushed state is stored. Later pushes just trigger a recompute: if the first
     * state had items plus and pro, and a later one has only pro, the result is still built from
     * plus and pro.
     */
    override fun updateState(state: SduiMembershipState) {
        if (originalState == null) originalState = state
        updateState(subscription = storeKit.latestSubscription)
    }

    /**
     * Example: baseline items [plus, pro] become [plus, pro] for Free, [pro] for Plus, and [] for
     * Pro.
     */
    private fun updateState(subscription: StoreKitSubscription) {
        var originalState = originalState ?: return
        val state = _state

        val updated = when (subscription) {
            is StoreKitSubscription.Free -> originalState

            // Hide only "Plus Membership" components as user already has this subscription type
            is StoreKitSubscription.Paid.Plus -> originalState.copy(
                items = originalState.items.filterNot { it.id == "plus" }
            )

            // Hide all "Membership" components when user has "Pro Membership"
            is StoreKitSubscription.Paid.Pro -> originalState.copy(
                items = emptyList()
            )
        }

        state.value = updated
    }

    /**
     * Nothing is tracked before any state is published, or when the event carries another node's
     * id.
     */
    private fun handleMembershipItemClicked(nodeId: String, item: SduiMembershipItemState) {
        val state = _state.value ?: return
        if (state.id != nodeId) return

        discoveryTracker.userClicksSubscriptionOnCarousel(subscriptionId = item.id)
    }
}
