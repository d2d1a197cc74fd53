/*
 * Tests the social media repository over a fake connected-accounts API. The fake lists accounts a1
 * and a2 and serves a media page with cursor "next" for every account except a2. For a2 it throws
 * an HTTP 401. Both tests first collect getConnectedAccounts to completion, so the repository
 * holds the account list. They then check how a failed media request or a refused removal changes
 * the first list that getConnectedAccounts emits next.
 */
package com.torlavio.unfold.social_feed

import com.torlavio.unfold.config.RemoteFeatureConfigProviderImpl
import com.torlavio.unfold.monitoring.reporter.ErrorReporter
import com.torlavio.unfold.social_feed.internal.data.SocialMediaConnectedAccountsApi
import com.torlavio.unfold.social_feed.internal.data.SocialMediaRepositoryImpl
import com.torlavio.unfold.social_feed.internal.data.TikTokTokenRequestBody
import com.torlavio.unfold.social_feed.internal.model.ConnectedAccount
import com.torlavio.unfold.social_feed.internal.model.ConnectedAccountsResponse
import com.torlavio.unfold.social_feed.internal.model.GetMediaResponse
import com.torlavio.unfold.social_feed.internal.model.LoginResponse
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

class SocialMediaRepositoryTest {

    private class FakeApi : SocialMediaConnectedAccountsApi {
        var accounts = listOf(ConnectedAccount("a1", "first", null), ConnectedAccount("a2", "second", null))
        /**
         * Removal succeeds until a test replaces this response.
         */
        var removeResponse: Response<Unit> = Response.success(Unit)

        override suspend fun login(platform: String, redirectUrl: String, errorUrl: String): LoginResponse =
            error("not used")

        override suspend fun getConnectedAccounts(platform: String) = ConnectedAccountsResponse(accounts)

        /**
         * For a2 the fake throws a Retrofit HttpException built from a 401 error response, not a
         * 401 result.
         */
        override suspend fun getMedia(social: String, accountId: String, limit: Int?, cursor: String?): GetMediaResponse =
            if (accountId == "a2") throw HttpException(Response.error<Unit>(401, "".toResponseBody()))
            else GetMediaResponse(social, accountId, emptyList(), nextPageCursor = "next")

        override suspend fun removeConnectedAccount(platform: String, accountId: String) = removeResponse

        override suspend fun tiktokToken(body: TikTokTokenRequestBody): Response<Unit> = error("not used")
    }

    private val reporter = object : ErrorReporter {
        override fun e(tag: String, throwable: Throwable) = Unit
        override fun addBreadcrumb(message: String) = Unit
    }
    private val api = FakeApi()
    private val repository = SocialMediaRepositoryImpl(api, RemoteFeatureConfigProviderImpl(reporter))
    private val instagram = SocialMediaPlatform.INSTAGRAM

    @Test
    fun anUnauthorizedAccountIsDroppedFromTheCachedAccounts() = runBlocking {
        // toList suspends until the flow completes, so the account list has been fully fetched
        // before the media requests.
        repository.getConnectedAccounts(instagram).toList()

        assertEquals("next", repository.getSocialMediaPosts(instagram, "a1").nextPageCursor)
        val failure = runCatching { repository.getSocialMediaPosts(instagram, "a2") }.exceptionOrNull()

        // The 401 is expected to surface as SocialMediaUnauthorizedException. The test compares
        // the exact class, not instance-of.
        assertEquals(SocialMediaUnauthorizedException::class, failure!!::class)
        // After the failure, the first emission is expected to list only a1.
        assertEquals(listOf("a1"), repository.getConnectedAccounts(instagram).first().map { it.accountId })
    }

    @Test
    fun aRefusedRemovalKeepsTheAccountAndReportsFalse() = runBlocking {
        repository.getConnectedAccounts(instagram).toList()
        // From here on, removal answers HTTP 500.
        api.removeResponse = Response.error(500, "".toResponseBody())

        // A refused removal is expected to return false and to leave both accounts in the list.
        assertFalse(repository.removeConnectedAccount(instagram, "a1"))
        assertEquals(listOf("a1", "a2"), repository.getConnectedAccounts(instagram).first().map { it.accountId })
    }
}
