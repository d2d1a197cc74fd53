/*
 * Holds one start-from-scratch node's state in a StateFlow that updateState replaces wholesale.
 * Once the lifecycle is attached, it collects subscription changes and recomputes every template's
 * lock flag from them. Incoming events are ignored, so state changes come only from updateState
 * and subscription emissions.
 */
package com.torlavio.unfold.sdui.presentation.nodes.start_from_scratch

import androidx.lifecycle.coroutineScope
import com.torlavio.unfold.domain.models.ProductType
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
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

internal class SduiStartFromScratchRelay @Inject constructor(
    eventBus: SduiEventBus,
    private val storeKit: StoreKit,
    private val dispatchers: CoroutineDispatchers,
) : SduiNodeRelay<SduiStartFromScratchState>(
    eventBus = eventBus,
) {

    private val _state = MutableStateFlow<SduiStartFromScratchState?>(null)
    override val state: StateFlow<SduiStartFromScratchState?> = _state.asStateFlow()

    override val currentState: SduiStartFromScratchState?
        get() = _state.value

    /**
     * Every event is ignored, so this node changes only through updateState and subscription
     * changes.
     */
    override suspend fun handleEvent(event: SduiEvent) = Unit

    /**
     * Collection is tied to the lifecycle's coroutine scope and stops when that scope is
     * cancelled, and flowOn puts the upstream subscription flow on the main dispatcher.
     */
    override fun onLifecycleAttached() {
        storeKit.subscriptionChanged
            .onEach(::handleSubscriptionChanged)
            .flowOn(dispatchers.main)
            .launchIn(lifecycle.coroutineScope)
    }

    /**
     * Lock flags from the incoming state stay as given until the next subscription emission
     * recomputes them.
     */
    override fun updateState(state: SduiStartFromScratchState) {
        _state.value = state
    }

    private fun handleSubscriptionChanged(subscription: StoreKitSubscription) {
        // Nothing to update until a state has been set
        _state.update { current ->
            current?.copy(
                templates = current.templates.map {
                    // A PRO template is locked under a non-pro subscription and unlocked under a
                    // pro one, and any other product type is never locked.
                    val isPro = it.templateInfo.productType == ProductType.PRO
                    val isLocked = isPro && !subscription.isPro()
                    it.copy(isLocked = isLocked)
                }
            )
        }
    }
}
