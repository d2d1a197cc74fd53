/*
 * One page of posts for one account, with the platform given as a raw string that
 * toSocialMediaPosts resolves.
 */
package com.torlavio.unfold.social_feed.internal.model

import com.google.gson.annotations.SerializedName

internal data class GetMediaResponse(
        val social: String,
        @SerializedName("account_id")
        val accountId: String,
        val media: List<SocialMediaPost>,
        @SerializedName("next_page_cursor")
        val nextPageCursor: String? = null,
)
