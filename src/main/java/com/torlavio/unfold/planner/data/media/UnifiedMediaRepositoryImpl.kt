package com.torlavio.unfold.planner.data.media

import com.torlavio.unfold.planner.data.media.remote.api.UnifiedMediaApi
import com.torlavio.unfold.planner.data.media.remote.entities.UnifiedSocialMediaPostsResponse
import com.torlavio.unfold.planner.domain.media.UnifiedMediaRepository
import com.torlavio.unfold.planner.domain.media.entity.UnifiedSocialMediaPosts
import javax.inject.Inject

internal class UnifiedMediaRepositoryImpl @Inject constructor(
    private val unifiedMediaApi: UnifiedMediaApi
) : UnifiedMediaRepository {

    override suspend fun getSocialMediaPosts(
        social: String,
        accountId: String,
        accessToken: String,
        limit: Int?,
        cursor: String?,
    ): UnifiedSocialMediaPosts {
        return unifiedMediaApi.getSocialMediaPosts(social, accountId, accessToken, limit, cursor)
            .toDomainEntity()
    }
}

internal fun UnifiedSocialMediaPostsResponse.toDomainEntity() = UnifiedSocialMediaPosts(
    social = social,
    accountId = accountId,
    media = media.map {
        // Each response item becomes exactly one domain item with the same fields, so the media
        // list keeps its length and order, and an empty list stays empty.
        UnifiedSocialMediaPosts.Media(
            id = it.id,
            mediaType = it.mediaType,
            mediaUrl = it.mediaUrl,
            permalink = it.permalink,
            timestamp = it.timestamp,
            thumbnailUrl = it.thumbnailUrl,
            title = it.title,
        )
    },
    nextPageCursor = nextPageCursor,
)
