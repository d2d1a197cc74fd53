package com.torlavio.unfold.social_feed.internal.model

import com.google.gson.annotations.SerializedName

/**
 * Gson model of one post in a media page; toMedia copies it into the public Media type.
 */
internal data class SocialMediaPost(
        val id: String,
        @SerializedName("media_type") val mediaType: String,
        @SerializedName("media_url") val mediaUrl: String,
        @SerializedName("thumbnail_url") val thumbnailUrl: String?,
        val permalink: String?,
        val title: String?,
        val timestamp: Long,
)
