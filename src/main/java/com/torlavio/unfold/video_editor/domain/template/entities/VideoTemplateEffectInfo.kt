package com.torlavio.unfold.video_editor.domain.template.entities

import com.google.gson.annotations.SerializedName

/**
 * The engine effect of an effect track with its parameters and asset files.
 */
data class VideoTemplateEffectInfo(
    @SerializedName("effect_id") val engineEffectId: String,
    @SerializedName("parameters") val vfxParameters: List<VideoTemplateVfxParameter<*>> = emptyList(),
    @SerializedName("assets") val vfxAssets: List<VideoTemplateEffectAsset> = emptyList(),
)
