/*
 * Stores an effect as pending, or clears it with null; nothing else in the state changes.
 */
package com.torlavio.unfold.fragments.filter

data class SetPendingEffectChange(private val effect: EffectItem?) : EffectListChange {
    override suspend fun applyTo(current: EffectMenuScreenState): EffectMenuScreenState {
        val pendingEffectValue = effect
        return current.copy(
            pendingEffect = pendingEffectValue
        )
    }
}
