package com.torlavio.unfold.video_editor.domain.project.entities

import com.torlavio.unfold.video_editor.domain.template.entities.EffectItem

/**
 * Links an effect item to the media whose id is linkedMediaId, and gives the link its own id.
 */
data class MediaEffectTrackUserInput(
    val id: String,
    val linkedMediaId: String,
    val item: EffectItem
)
