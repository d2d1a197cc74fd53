package com.torlavio.unfold.planner.domain.media

import com.torlavio.unfold.planner.domain.media.entity.UnifiedSocialMediaPosts

interface UnifiedMediaRepository {

    /**
     * One page of the account's posts on the given social network; cursor is the previous page's
     * nextPageCursor, or null for the first page.
     */
    suspend fun getSocialMediaPosts(
        social: String,
        accountId: String,
        accessToken: String,
        limit: Int? = null,
        cursor: String? = null,
    ): UnifiedSocialMediaPosts
}
