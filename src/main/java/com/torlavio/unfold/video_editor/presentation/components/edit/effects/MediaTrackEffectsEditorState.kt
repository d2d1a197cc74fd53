/*
 * Holds the effects picker's state: by default it lists every effect and collection, has no effect
 * selected and treats the user as having no paid subscription.
 */
package com.torlavio.unfold.video_editor.presentation.components.edit.effects

import com.torlavio.unfold.video_editor.domain.template.entities.EffectItem

data class MediaTrackEffectsEditorState(
    // UI data
    val effects: List<EffectItem> = EffectItem.entries,
    val collections: List<EffectItem.Collection> = EffectItem.Collection.entries,
    val selectedEffect: EffectItem? = null,
    // Paywall data
    val userHasPaidActiveSubscription: Boolean = false,
)
