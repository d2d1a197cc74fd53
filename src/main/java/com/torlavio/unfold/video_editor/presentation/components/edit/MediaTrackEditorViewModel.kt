/*
 * Drives the media track editor screen through a single state flow that the UI observes and that
 * each user action replaces via an atomic update. The state starts from the saved config and the
 * store's latest subscription, and is refreshed whenever the store reports a subscription change.
 * Clicking an effect toggles its selection. If the effect needs Plus and the state shows no paid
 * subscription, a paywall opens instead, and its dismissal callback settles the final selection.
 * Analytics events go to the tracker for the popup view, tab choice, effect choice and applied
 * changes.
 */
package com.torlavio.unfold.video_editor.presentation.components.edit

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.torlavio.unfold.android.util.extension.savedState
import com.torlavio.unfold.architecture.BaseViewModel
import com.torlavio.unfold.library.navigation.destinations.paywall.PaywallPlacement
import com.torlavio.unfold.storekit.StoreKit
import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.tracker.ObjectIdentifier
import com.torlavio.unfold.tracker.ProductPage
import com.torlavio.unfold.tracker.VideoEditorTracker
import com.torlavio.unfold.video_editor.domain.template.entities.EffectItem
import com.torlavio.unfold.video_editor.presentation.components.edit.effects.MediaTrackEffectsEditorState
import com.torlavio.unfold.video_editor.presentation.components.edit.ext.copyWith
import com.torlavio.unfold.video_editor.presentation.components.edit.ext.invoke
import com.torlavio.unfold.video_editor.presentation.components.edit.paywall.MediaTrackEditorPaywallState
import com.torlavio.unfold.video_editor.presentation.components.edit.tabs.MediaTrackEditorTabsState
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class MediaTrackEditorViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val storeKit: StoreKit,
    private val tracker: VideoEditorTracker
) : BaseViewModel() {

    /**
     * Read from the saved state handle. It is also the baseline in onChangesSubmitted for deciding
     * whether an effect was newly applied.
     */
    private val initialConfig by savedStateHandle.savedState<MediaTrackEditorConfig>()
    private val initialActiveSubscription = storeKit.latestActiveSubscription

    private val _state = MutableStateFlow(
        MediaTrackEditorState(initialConfig, initialActiveSubscription)
    )

    internal val state: StateFlow<MediaTrackEditorState> = _state.asStateFlow()

    init {
        // Logged once per ViewModel instance, since init runs only on construction.
        tracker.userViewVideoEffectsPopup()

        // Collected in viewModelScope, so the subscription listener stops when the ViewModel is
        // cleared.
        storeKit.activeSubscriptionChanged
            .onEach(::onActiveSubscriptionChanged)
            .launchIn(viewModelScope)
    }

    /**
     * The when is exhaustive, so adding a tab value forces a matching product page here.
     */
    private fun MediaTrackEditorTabsState.Tab.asProductPage(): ProductPage.VideoEditorPage.MediaTrackEditor = when (this) {
        MediaTrackEditorTabsState.Tab.EFFECTS -> ProductPage.VideoEditorPage.MediaTrackEditor.Effects
    }

    private fun onActiveSubscriptionChanged(activeSubscription: StoreKitSubscription) {
        _state.update { state -> state.copyWith(activeSubscription) }
    }

    fun onTabSelected(tab: MediaTrackEditorTabsState.Tab) = _state.update { state ->
        tracker.userSelectVideoEffectsTab(tab.asProductPage())
        state.copy(tabsState = state.tabsState.copy(selected = tab))
    }

    /**
     * Clicking the effect that is already selected yields null, so a second click on the same item
     * deselects it.
     */
    fun onEffectClicked(effectItem: EffectItem) = _state.update { state ->
        val selectedEffect = if (state.effectsState.selectedEffect != effectItem) {
            effectItem
        } else {
            null
        }

        // Only a new selection is tracked, and deselecting sends no event. Names are lowercased,
        // so an effect "Glow" in collection "Retro" is reported as "glow" and "retro".
        selectedEffect?.let { effect ->
            val realizedEffectName = effectItem.name.lowercase()
            val realizedCollectionName = effectItem.collection.name.lowercase()

            tracker.userSelectVideoEffect(
                effectId = realizedEffectName,
                collectionId = realizedCollectionName
            )
        }

        val paywallPlacement = PaywallPlacement.VideoEditor.Effects.LockedEffect

        // A locked pick by a non-paying user leaves the selection untouched and only sets
        // paywallState. The effect is applied later, if at all, by the dismissal callback.
        if (selectedEffect?.requiresPlus == true && !state.effectsState.userHasPaidActiveSubscription) {
            state.copy(
                paywallState = MediaTrackEditorPaywallState(
                    placement = paywallPlacement,
                    objectIdentifier = ObjectIdentifier.Effects,
                    onPaywallDismissed = { onLockedEffectPaywallDismissed(effectItem) }
                )
            )
        } else {
            state.copy(
                effectsState = state.effectsState.copy(
                    selectedEffect = selectedEffect
                )
            )
        }
    }

    // Applies the locked effect only if the user now has a paid subscription
    private fun onLockedEffectPaywallDismissed(dismissedEffectItem: EffectItem) {
        _state.update { state ->
            val currentlySelectedEffectItem = state.effectsState.selectedEffect
            // Checks the store's latest subscription at dismissal time rather than the state's
            // flag, so a purchase made on the paywall is honoured. Without a paid subscription,
            // the prior selection stays.
            val fallbackSelectedWineEffect = if (storeKit.latestActiveSubscription.isPaid()) {
                dismissedEffectItem
            } else {
                currentlySelectedEffectItem
            }

            // Clearing paywallState here closes the paywall whichever effect ends up selected.
            state.copy(
                effectsState = state.effectsState.copy(
                    selectedEffect = fallbackSelectedWineEffect
                ),
                paywallState = null,
            )
        }
    }

    /**
     * Dismissal is requested through state for the observing UI rather than by a direct call.
     */
    fun onConfirmationButtonClicked() = _state.update { state ->
        state.copy(shouldDismiss = true)
    }

    /**
     * Fires an apply event only when the submitted effect differs from the one the editor opened
     * with. A null or unchanged submitted effect logs nothing.
     */
    fun onChangesSubmitted(editorConfig: MediaTrackEditorConfig) {
        editorConfig.selectedEffect?.let { effect ->
            if (effect != initialConfig.selectedEffect) {
                val realizedEffectName = effect.name.lowercase()
                val realizedCollectionName = effect.collection.name.lowercase()

                tracker.userApplyVideoEffect(
                    effectId = realizedEffectName,
                    collectionId = realizedCollectionName
                )
            }
        }
    }
}
