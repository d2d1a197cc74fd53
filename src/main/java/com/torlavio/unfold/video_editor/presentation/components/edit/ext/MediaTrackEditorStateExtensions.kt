/*
 * Converts between the editor state and its config, and copies subscription status into the nested
 * effects state. Only the selected effect goes through the config, so the effect and collection
 * lists are rebuilt from their defaults.
 */
package com.torlavio.unfold.video_editor.presentation.components.edit.ext

import com.torlavio.unfold.storekit.models.StoreKitSubscription
import com.torlavio.unfold.video_editor.presentation.components.edit.MediaTrackEditorConfig
import com.torlavio.unfold.video_editor.presentation.components.edit.MediaTrackEditorState
import com.torlavio.unfold.video_editor.presentation.components.edit.effects.MediaTrackEffectsEditorState

internal val MediaTrackEditorState.config: MediaTrackEditorConfig
    get() = MediaTrackEditorConfig(
        selectedEffect = effectsState.selectedEffect
    )

/**
 * Builds state from a saved config and a subscription, so the paywall flag is computed fresh from
 * the subscription rather than stored in the config.
 */
internal operator fun MediaTrackEditorState.Companion.invoke(
    config: MediaTrackEditorConfig,
    subscription: StoreKitSubscription,
): MediaTrackEditorState {
    return MediaTrackEditorState(
        effectsState = MediaTrackEffectsEditorState(
            selectedEffect = config.selectedEffect,
            userHasPaidActiveSubscription = subscription.isPaidActive()
        )
    )
}

/**
 * Changes only the paid-subscription flag and keeps the current selection and lists.
 */
internal fun MediaTrackEditorState.copyWith(
    subscription: StoreKitSubscription,
): MediaTrackEditorState {
    return copy(
        effectsState = effectsState.copy(
            userHasPaidActiveSubscription = subscription.isPaidActive()
        )
    )
}
