/*
 * Recomputes every effect's lock from the new subscription and clears the pending effect. It then
 * replays that pending effect through EffectChange on the updated state, so an effect held back
 * before the subscription changed gets applied.
 */
package com.torlavio.unfold.fragments.filter

import com.torlavio.unfold.storekit.models.StoreKitSubscription

data class SubscriptionStateChange(private val nextSubscriptionState: StoreKitSubscription) : EffectListChange {
    override suspend fun applyTo(current: EffectMenuScreenState): EffectMenuScreenState {
        // Read before the copy below sets pendingEffect to null.
        val type = when (val pendingEffect = current.pendingEffect) {
            null -> {
                NoopEffectListChange
            }

            else -> {
                EffectChange(pendingEffect)
            }
        }
        return type.applyTo(
            current.copy(
                pages = current.pages.map { pageState ->
                    pageState.copy(
                        effects = pageState.effects.map { effectState ->
                            effectState.copy(
                                isLocked = effectState.effectItem.requiresPlus && !nextSubscriptionState.isPaid()
                            )
                        }
                    )
                },
                pendingEffect = null
            )
        )
    }
}
