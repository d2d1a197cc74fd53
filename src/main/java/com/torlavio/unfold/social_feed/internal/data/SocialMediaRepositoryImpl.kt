/*
 * Wraps the connected-accounts API and turns its responses into domain accounts and posts, keeping
 * an in-memory list of accounts per platform. A successful account fetch fills that list, and two
 * things remove an account from it: a successful remove call, or a 401 while fetching that
 * account's media. Login and TikTok token calls both send the success redirect URI from remote
 * config. Events are pushed through internalBroadcastEvent and read from events.
 */
package com.torlavio.unfold.social_feed.internal.data

import com.torlavio.unfold.config.RemoteFeatureConfigProvider
import com.torlavio.unfold.social_feed.SocialMediaAccount
import com.torlavio.unfold.social_feed.SocialMediaEvent
import com.torlavio.unfold.social_feed.SocialMediaPlatform
import com.torlavio.unfold.social_feed.SocialMediaPosts
import com.torlavio.unfold.social_feed.SocialMediaRepository
import com.torlavio.unfold.social_feed.SocialMediaUnauthorizedException
import com.torlavio.unfold.social_feed.internal.DefaultRedirectUri
import com.torlavio.unfold.social_feed.internal.model.toSocialMediaAccount
import com.torlavio.unfold.social_feed.internal.model.toSocialMediaPosts

import javax.inject.Inject

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flow

import retrofit2.HttpException

internal class SocialMediaRepositoryImpl @Inject constructor(
    private val socialMediaConnectedAccountsApi: SocialMediaConnectedAccountsApi,
    private val remoteConfig: RemoteFeatureConfigProvider
) : SocialMediaRepository {

    /**
     * Holds the last successful account list per platform. getConnectedAccounts emits it first,
     * before the network result arrives.
     */
    private val connectedAccountsCache = mutableMapOf<SocialMediaPlatform, List<SocialMediaAccount>>()
    /**
     * With no replay, a collector that subscribes late misses earlier events. The single extra
     * slot plus DROP_OLDEST lets tryEmit always succeed without suspending: if a slow collector
     * has not read an event yet, a newer one replaces it.
     */
    private val _events = MutableSharedFlow<SocialMediaEvent>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val events: Flow<SocialMediaEvent> = _events.asSharedFlow()

    override fun getConnectedAccounts(socialMediaPlatform: SocialMediaPlatform): Flow<List<SocialMediaAccount>> =
        flow {
            // Emit immediately if we have cached data, then always refresh from network
            connectedAccountsCache[socialMediaPlatform]?.let { emit(it) }
            // On failure the cache is left as it was, but an empty list is still emitted. For
            // example, with two cached accounts and a network error, a collector sees [a, b] and
            // then [].
            runCatching {
                // A null accounts field becomes an empty list, which is cached and emitted like
                // any other result.
                socialMediaConnectedAccountsApi.getConnectedAccounts(
                    platform = socialMediaPlatform.serializedName
                ).accounts.orEmpty().map { it.toSocialMediaAccount() }
            }.onSuccess { accounts ->
                connectedAccountsCache[socialMediaPlatform] = accounts
                emit(accounts)
            }.onFailure {
                emit(emptyList())
            }
        }


    override suspend fun getLoginUrl(socialMediaPlatform: SocialMediaPlatform): String {
        // The success redirect comes from remote config, while the error redirect is a fixed app
        // URI. Only the response's redirectUrl is returned, and exceptions propagate to the
        // caller.
        return socialMediaConnectedAccountsApi.login(
            socialMediaPlatform.serializedName,
            DefaultRedirectUri.getSuccessUri(remoteConfig),
            "unfold.social://oauth/error"
        ).redirectUrl
    }

    override suspend fun getSocialMediaPosts(
        socialMediaPlatform: SocialMediaPlatform,
        accountId: String,
        limit: Int?,
        cursor: String?
    ): SocialMediaPosts {
        return try {
            socialMediaConnectedAccountsApi.getMedia(
                socialMediaPlatform.serializedName, accountId, limit = limit, cursor = cursor
            ).toSocialMediaPosts()
        } catch (e: Exception) {
            // Only HTTP 401 drops the account from the cache and is mapped to
            // SocialMediaUnauthorizedException. A 403 or an I/O error is rethrown unchanged.
            if (e is HttpException && e.code() == 401) {
                removeAccountFromCache(socialMediaPlatform, accountId)
                throw SocialMediaUnauthorizedException()
            }
            throw e
        }
    }

    override suspend fun removeConnectedAccount(socialMediaPlatform: SocialMediaPlatform, accountId: String): Boolean {
        return try {
            // A non-2xx status returns false and keeps the cached account. Exceptions also yield
            // false instead of propagating.
            val response = socialMediaConnectedAccountsApi.removeConnectedAccount(socialMediaPlatform.serializedName, accountId)
            val success = response.isSuccessful
            if (success) removeAccountFromCache(socialMediaPlatform, accountId)
            success
        } catch (_: Exception) {
            false
        }
    }

    override suspend fun completeTikTokAuthentication(authCode: String, codeVerifier: String): Boolean {
        val body = TikTokTokenRequestBody(
            authCode = authCode,
            authRedirectUri = DefaultRedirectUri.getSuccessUri(remoteConfig),
            codeVerifier = codeVerifier
        )
        return try {
            socialMediaConnectedAccountsApi.tiktokToken(body).isSuccessful
        } catch (_: Exception) {
            false
        }
    }

    private fun removeAccountFromCache(socialMediaPlatform: SocialMediaPlatform, accountId: String) {
        // If the platform had no entry, this stores an empty list. getConnectedAccounts would then
        // emit that empty list before refreshing.
        connectedAccountsCache[socialMediaPlatform] =
            connectedAccountsCache[socialMediaPlatform].orEmpty().filter { it.accountId != accountId }
    }

    /**
     * When no collector is subscribed, the event is dropped because replay is 0.
     */
    internal fun internalBroadcastEvent(event: SocialMediaEvent) {
        _events.tryEmit(event)
    }
}
