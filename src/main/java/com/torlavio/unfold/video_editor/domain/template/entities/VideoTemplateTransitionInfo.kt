/*
 * Describes a transition between the tracks named by fromTrackId and toTrackId, with its
 * parameters and assets. Gson maps the snake_case keys, and Kotlin callers may leave out assets.
 */
package com.torlavio.unfold.video_editor.domain.template.entities

import com.google.gson.annotations.SerializedName

data class VideoTemplateTransitionInfo(
        @SerializedName("transition_id") val transitionId: String,
        @SerializedName("from_track_id") val fromTrackId: String,
        @SerializedName("to_track_id") val toTrackId: String,
        @SerializedName("parameters") val parameters: List<VideoTemplateVfxParameter<*>>,
        @SerializedName("assets") val assets: List<VideoTemplateEffectAsset> = emptyList(),
)
