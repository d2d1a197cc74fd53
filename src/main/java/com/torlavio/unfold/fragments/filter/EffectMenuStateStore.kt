package com.torlavio.unfold.fragments.filter

import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import javax.inject.Inject

/**
 * Holds the effect list's state: a page for each [EffectType] with its effects, locked while the
 * user has no paid plan; each [EffectListChange] is applied in turn to the current state.
 */
class EffectMenuStateStore @Inject constructor(
    private val storeKit: StoreKit,
) {
    private val mutex = Mutex()
    private val mutableState = MutableStateFlow(initialState(storeKit.latestSubscription))

    val state: StateFlow<EffectMenuScreenState> = mutableState.asStateFlow()

    suspend fun apply(change: EffectListChange) {
        mutex.withLock { mutableState.value = change.applyTo(mutableState.value) }
    }

    /** Applies each subscription change (locks, and a pending effect) until the caller is cancelled. */
    suspend fun observeSubscription() {
        storeKit.subscriptionChanged.collect { subscription -> apply(SubscriptionStateChange(subscription)) }
    }

    companion object {
        fun initialState(subscription: StoreKitSubscription) = EffectMenuScreenState(
            pages = EffectType.entries.map { type ->
                EffectsListPageState(
                    type = type,
                    effects = EffectItem.entries.filter { it.type == type }.map { effectItem ->
                        EffectItemState(
                            name = effectItem.title,
                            previewUrl = effectItem.previewUrl,
                            effectItem = effectItem,
                            isLocked = effectItem.requiresPlus && !subscription.isPaid(),
                            isSelected = false
                        )
                    }
                )
            }
        )
    }
}
