package com.torlavio.unfold.social_feed

import kotlinx.coroutines.flow.Flow

/**
 * The social media accounts a user connected (Instagram, TikTok), their posts, and the sign-in
 * that connects one.
 */
interface SocialMediaRepository {

    val events: Flow<SocialMediaEvent>

    fun getConnectedAccounts(socialMediaPlatform: SocialMediaPlatform): Flow<List<SocialMediaAccount>>

    suspend fun getLoginUrl(socialMediaPlatform: SocialMediaPlatform): String

    /**
     * Throws [SocialMediaUnauthorizedException] when the account's authorization is gone.
     */
    suspend fun getSocialMediaPosts(
        socialMediaPlatform: SocialMediaPlatform,
        accountId: String,
        limit: Int? = null,
        cursor: String? = null
    ): SocialMediaPosts

    suspend fun removeConnectedAccount(socialMediaPlatform: SocialMediaPlatform, accountId: String): Boolean

    suspend fun completeTikTokAuthentication(authCode: String, codeVerifier: String): Boolean
}
