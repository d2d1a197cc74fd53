/*
 * Gson model of one background image entry; pack_id and thumbnail_url map to camelCase fields, and
 * color is optional.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

import com.google.gson.annotations.SerializedName

data class AvailableBackgroundImageRemote(
    @SerializedName("pack_id")
    val packId: String,
    val id: String,
    val url: String,
    @SerializedName("thumbnail_url")
    val thumbnailUrl: String,
    val appearance: String,
    val availability: List<String>,
    val color: String? = null
)
