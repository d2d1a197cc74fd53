/*
 * Returns the given state unchanged; used when there is nothing to apply.
 */
package com.torlavio.unfold.fragments.filter

data object NoopEffectListChange : EffectListChange {
    override suspend fun applyTo(current: EffectMenuScreenState): EffectMenuScreenState {
        return current
    }
}
