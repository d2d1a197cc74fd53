package com.torlavio.unfold.sounds.data.api.request.epidemic

import com.google.gson.annotations.SerializedName

/**
 * The tracks used in one export and where the export went. editionApp names the app or target
 * only for Platform.OTHER.
 */
data class UsageReport(
    val tracks: List<String>,
    @SerializedName("editingApp") val editionApp: String?,
    val platform: Platform,
) {
    enum class Platform {
        @SerializedName("local") LOCAL,
        @SerializedName("facebook") FACEBOOK,
        @SerializedName("instagram") INSTAGRAM,
        @SerializedName("tiktok") TIKTOK,
        @SerializedName("other") OTHER,
    }
}
