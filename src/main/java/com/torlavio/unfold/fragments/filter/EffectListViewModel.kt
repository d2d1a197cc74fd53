/*
 * Turns the effect list's user interactions into changes on the shared EffectMenuStateStore and
 * into one-off commands for the screen. The screen state is read straight from the store. The
 * store's subscription feed is collected for as long as this view model lives, so lock changes
 * reach the state without any interaction.
 */
package com.torlavio.unfold.fragments.filter

import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.architecture.UserInteraction
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The effect list's page: picks of effects, presets and intensity go to the store; a locked effect
 * is kept pending and the Plus upsell opens, and it is applied once the subscription allows it.
 */
@HiltViewModel
class EffectListViewModel @Inject constructor(
    private val stateStore: EffectMenuStateStore,
) : BaseViewModel() {

    val screenState: StateFlow<EffectMenuScreenState> = stateStore.state

    init {
        // Runs in viewModelScope, so the collection stops when the view model is cleared.
        viewModelScope.launch { stateStore.observeSubscription() }
    }

    override suspend fun handleUserInteraction(interaction: UserInteraction) {
        when (interaction) {
            is EffectListInteraction.EffectSelected -> {
                val effectState = interaction.effectState
                // A null effectState does not count as locked, so it falls through to
                // EffectChange(null).
                if (effectState?.isLocked == true) {
                    stateStore.apply(SetPendingEffectChange(effectState.effectItem))
                    coSendCommand(EffectListCommand.OpenPlusUpsell)
                } else {
                    stateStore.apply(EffectChange(effectState?.effectItem))
                }
            }
            is EffectListInteraction.PresetSelected -> stateStore.apply(PresetChange(interaction.effectPreset.preset))
            is EffectListInteraction.IntensityChanged -> stateStore.apply(IntensityChange(interaction.intensity.toDouble()))
            is EffectListInteraction.SetInitialParameters -> {
                stateStore.apply(
                    SetInitialParametersChange(
                        interaction.initialEffect,
                        interaction.initialPreset,
                        interaction.initialIntensityValue
                    )
                )
                // Sent only after the change is applied, so the scroll sees the new selected
                // effect.
                coSendCommand(EffectListCommand.ForceScrollToSelectedEffect)
            }
        }
    }
}
