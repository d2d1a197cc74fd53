/*
 * Lists the track type strings that the code knows. Each typeName matches its Gson name, and
 * VideoTemplateTrack compares its raw type string against these names.
 */
package com.torlavio.unfold.video_editor.domain.template.entities

import com.google.gson.annotations.SerializedName

enum class VideoTemplateTrackKnownType(val typeName: String) {
    @SerializedName("user_media") UserMedia("user_media"),
    @SerializedName("template_media") TemplateMedia("template_media"),
    @SerializedName("effect") Effect("effect"),
    @SerializedName("transition") Transition("transition"),
    @SerializedName("group") Group("group"),
}
