package com.torlavio.unfold.social_feed

/**
 * One page of an account's posts; nextPageCursor is null on the last page.
 */
data class SocialMediaPosts(
    val platform: SocialMediaPlatform,
    val accountId: String,
    val media: List<Media>,
    val nextPageCursor: String?
) {
    data class Media(
        val id: String,
        val mediaType: String,
        val mediaUrl: String,
        val thumbnailUrl: String?,
        val permalink: String?,
        val title: String?,
        val timestamp: Long
    )
}
