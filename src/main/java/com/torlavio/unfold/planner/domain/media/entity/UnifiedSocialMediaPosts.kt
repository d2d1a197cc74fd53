/*
 * One page of posts from a social account; media types stay raw strings, and a null nextPageCursor
 * means no cursor was supplied.
 */
package com.torlavio.unfold.planner.domain.media.entity

data class UnifiedSocialMediaPosts(
    val social: String,
    val accountId: String,
    val media: List<Media>,
    val nextPageCursor: String? = null,
) {

    data class Media(
        val id: String,
        val mediaType: String,
        val mediaUrl: String,
        val permalink: String?,
        val timestamp: Long,
        val thumbnailUrl: String? = null,
        val title: String? = null,
    )
}
