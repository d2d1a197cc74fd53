/*
 * Sealed contract for menu updates: each maps the current screen state to the next one and may
 * suspend.
 */
package com.torlavio.unfold.fragments.filter

sealed interface EffectListChange {
    suspend fun applyTo(current: EffectMenuScreenState): EffectMenuScreenState
}
