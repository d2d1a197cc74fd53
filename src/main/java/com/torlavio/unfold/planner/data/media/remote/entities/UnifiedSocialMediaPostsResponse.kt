/*
 * Gson model of one page of an account's posts; the SerializedName annotations map the snake_case
 * JSON keys to these fields.
 */
package com.torlavio.unfold.planner.data.media.remote.entities

import com.google.gson.annotations.SerializedName

/**
 * One page of an account's posts from the app service's social media endpoint.
 */
data class UnifiedSocialMediaPostsResponse(
    val social: String,
    @SerializedName("account_id")
    val accountId: String,
    val media: List<Media> = emptyList(),
    @SerializedName("next_page_cursor")
    val nextPageCursor: String? = null,
) {

    data class Media(
        val id: String,
        @SerializedName("media_type")
        val mediaType: String,
        @SerializedName("media_url")
        val mediaUrl: String,
        val permalink: String? = null,
        val timestamp: Long,
        @SerializedName("thumbnail_url")
        val thumbnailUrl: String? = null,
        val title: String? = null,
    )
}
