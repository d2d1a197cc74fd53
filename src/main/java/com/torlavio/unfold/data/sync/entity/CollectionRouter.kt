package com.torlavio.unfold.data.sync.entity

import com.google.gson.annotations.SerializedName

/**
 * One entry of the collection router: the collection that a deep link or a secret code unlocks, from the
 * app version that can open it.
 */
data class CollectionRouter(
    @SerializedName("id") val id: String,
    @SerializedName("min_app_version") val minAppVersion: Int = 0,
    @SerializedName("deeplinks") val deeplinks: List<String> = emptyList(),
    @SerializedName("secret_codes") val secretCodes: List<String> = emptyList(),
)
