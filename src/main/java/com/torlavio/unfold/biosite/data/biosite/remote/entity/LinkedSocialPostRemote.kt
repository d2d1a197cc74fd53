/*
 * Maps one linked social post from JSON, with snake_case keys bound through SerializedName while
 * id and caption keep their own names.
 */
package com.torlavio.unfold.biosite.data.biosite.remote.entity

import com.google.gson.annotations.SerializedName

data class LinkedSocialPostRemote(
    val id: String,
    @SerializedName("social_resource_id")
    val socialResourceId: String,
    @SerializedName("social_resource_timestamp")
    val socialResourceTimestamp: Long,
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("target_url")
    val targetUrl: String?,
    val caption: String?
)
