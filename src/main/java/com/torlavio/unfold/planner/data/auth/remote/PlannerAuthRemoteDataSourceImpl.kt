/*
 * Turns sign-in codes into connected Instagram accounts, refreshes their tokens and logs them out.
 * Personal accounts exchange the code for a short Instagram token, then fetch user data and a long
 * token in parallel. Professional accounts exchange the code for a short Facebook token, collect
 * every connected page across all result pages, and require exactly one linked business account.
 * When several exist, the thrown exception carries the list and the short token, so a caller can
 * pick one and call fetchProfessionalAccountDataForBusinessAccount directly. All timestamps come
 * from the injected clock.
 */
package com.torlavio.unfold.planner.data.auth.remote

import com.google.gson.Gson
import com.torlavio.unfold.libraries.clock.Clock
import com.torlavio.unfold.planner.data.auth.remote.api.UnfoldAuthApi
import com.torlavio.unfold.planner.data.auth.remote.entities.ConnectedProfessionalInstagramAccountsResponse.FacebookPage
import com.torlavio.unfold.planner.data.auth.remote.entities.LongAccessTokenResponse
import com.torlavio.unfold.planner.data.common.remote.entities.FacebookErrorResponse
import com.torlavio.unfold.planner.data.media.remote.api.FacebookGraphApi
import com.torlavio.unfold.planner.data.media.remote.api.InstagramGraphApi
import com.torlavio.unfold.planner.domain.auth.entity.BusinessAccount
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccount
import com.torlavio.unfold.planner.domain.auth.entity.PlannerConnectedAccountType
import com.torlavio.unfold.planner.domain.exception.MissingBusinessAccountException
import com.torlavio.unfold.planner.domain.exception.MultipleBusinessAccountsException
import com.torlavio.unfold.push.FirebaseProvider
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import retrofit2.HttpException
import javax.inject.Inject

class PlannerAuthRemoteDataSourceImpl @Inject constructor(
    private val unfoldAuthApi: UnfoldAuthApi,
    private val instagramGraphApi: InstagramGraphApi,
    private val facebookGraphApi: FacebookGraphApi,
    private val firebaseProvider: FirebaseProvider,
    private val gson: Gson,
    private val clock: Clock,
) : PlannerAuthRemoteDataSource {

    override suspend fun fetchPersonalAccountData(code: String): PlannerConnectedAccount {
        // The short token is needed by both parallel calls below, so this exchange must finish
        // first.
        val shortToken = unfoldAuthApi.getInstagramShortAccessToken(code)

        return coroutineScope {
            val userDataTask = async {
                instagramGraphApi.getInstagramUserData(shortToken.accessToken)
            }
            val longTokenTask = async {
                unfoldAuthApi.getInstagramLongAccessToken(
                    shortToken.accessToken
                )
            }

            // Both tasks are already running, so the await order does not matter. If either task
            // fails, the whole coroutineScope is cancelled and the exception propagates.
            val instagramUserDataResponse = userDataTask.await()
            val longAccessTokenResponse = longTokenTask.await()

            createConnectedAccountEntity(
                userId = shortToken.userId,
                username = instagramUserDataResponse.username,
                accountType = PlannerConnectedAccountType.PERSONAL,
                profilePictureUrl = null,
                accessTokenResponse = longAccessTokenResponse
            )
        }
    }

    /**
     * Shared by the personal, professional and refresh paths. It stores the long token and its
     * expiresIn exactly as returned by the response.
     */
    private fun createConnectedAccountEntity(
        userId: String,
        username: String,
        accountType: PlannerConnectedAccountType,
        profilePictureUrl: String?,
        accessTokenResponse: LongAccessTokenResponse
    ): PlannerConnectedAccount {
        // This is read once, so the connected time and the last access time are identical; for
        // example, both become 1000 when the clock reads 1000.
        val currentTime = clock.currentTimeInMillis
        return PlannerConnectedAccount.Instagram(
            userId,
            username,
            accountType,
            profilePictureUrl,
            accessTokenResponse.accessToken,
            currentTime,
            accessTokenResponse.expiresIn,
            currentTime,
            null,
        )
    }

    override suspend fun fetchProfessionalAccountData(code: String): PlannerConnectedAccount {
        val accessToken = unfoldAuthApi.getFacebookShortAccessToken(code).accessToken

        return coroutineScope {
            // mapNotNull drops pages with no linked Instagram business account. For example, three
            // pages of which only one has an account yield a single BusinessAccount.
            val businessAccounts = getAllConnectedProfessionalInstagramAccounts(
                shortAccessToken = accessToken
            )
                .mapNotNull { facebookPage ->
                    facebookPage.instagramBusinessAccount?.run {
                        BusinessAccount(
                            id = id,
                            username = username,
                            profilePictureUrl = profilePictureUrl
                        )
                    }
                }

            when {
                // This covers both a user with no pages and a user whose pages all lack a business
                // account.
                businessAccounts.isEmpty() -> {
                    throw MissingBusinessAccountException()
                }

                businessAccounts.size > 1 -> {
                    // The short-lived token is passed along so that the account choice can finish
                    // without exchanging the code again.
                    throw MultipleBusinessAccountsException(
                        businessAccounts = businessAccounts,
                        shortLivedAccessToken = accessToken,
                        message = "Account has multiple business accounts"
                    )
                }

                else -> {
                    fetchProfessionalAccountDataForBusinessAccount(
                        instagramBusinessAccount = businessAccounts.first(),
                        shortAccessToken = accessToken
                    )
                }
            }
        }
    }

    /**
     * Both calls below use the short token. The long-token exchange and the account-type probe run
     * concurrently, and either failure aborts the result.
     */
    override suspend fun fetchProfessionalAccountDataForBusinessAccount(
        instagramBusinessAccount: BusinessAccount,
        shortAccessToken: String
    ): PlannerConnectedAccount {
        return coroutineScope {
            val longTokenTask = async {
                unfoldAuthApi.getFacebookLongAccessToken(shortAccessToken)
            }

            val accountTypeTask = async {
                retrieveProfessionalAccountType(
                    userId = instagramBusinessAccount.id,
                    accessToken = shortAccessToken
                )
            }

            createConnectedAccountEntity(
                userId = instagramBusinessAccount.id,
                username = instagramBusinessAccount.username,
                accountType = accountTypeTask.await(),
                profilePictureUrl = instagramBusinessAccount.profilePictureUrl,
                accessTokenResponse = longTokenTask.await()
            )
        }
    }

    /**
     * Determines the account type by attempting an empty media post and reading the error it
     * produces. Only an HTTP 400 whose Facebook error code is 10 yields CREATOR. Success, any
     * other status, an unparsable body or any other code yields BUSINESS.
     */
    private suspend fun retrieveProfessionalAccountType(
        userId: String,
        accessToken: String
    ): PlannerConnectedAccountType {
        // Stays -1 unless the Facebook error response reports a code
        var errorCode = -1
        try {
            facebookGraphApi.postEmptyMedia(userId, accessToken)
        } catch (exception: HttpException) {
            // takeIf filters on the HTTP status, not the body. For example, a 403 leaves errorCode
            // at -1, which results in BUSINESS. Non-HTTP exceptions are not caught and propagate
            // to the caller.
            exception.response()
                ?.errorBody()
                ?.takeIf { exception.code() == FACEBOOK_HTTP_ERROR_CODE }
                ?.let { responseBody ->
                    gson.fromJson(
                        responseBody.charStream(),
                        FacebookErrorResponse::class.java
                    )
                        ?.let { errorResponse ->
                            errorCode = requireNotNull(errorResponse.error?.code)
                        }
                }
        }

        return if (errorCode == NO_PERMISSION_ERROR_CODE) {
            PlannerConnectedAccountType.CREATOR
        } else {
            PlannerConnectedAccountType.BUSINESS
        }
    }

    /**
     * Follows cursor pagination. The first request sends after = null, and each response's
     * cursors.after feeds the next request until it is absent. Results from every page are
     * accumulated in order.
     */
    private suspend fun getAllConnectedProfessionalInstagramAccounts(
        shortAccessToken: String
    ): MutableList<FacebookPage> {
        return mutableListOf<FacebookPage>()
            .also { results ->
                var nextPageId: String? = null

                do {
                    val response = facebookGraphApi
                        .getConnectedProfessionalInstagramAccounts(
                            accessToken = shortAccessToken,
                            after = nextPageId
                        ).also { results.addAll(it.data) }

                    nextPageId = response.paging?.cursors?.after
                } while (nextPageId != null)
            }
    }

    /**
     * The device id from firebaseProvider is sent along with the account's user id and token.
     */
    override suspend fun logoutFromFacebook(account: PlannerConnectedAccount) {
        unfoldAuthApi.logoutFromFacebook(
            accountUserId = account.userId,
            deviceId = firebaseProvider.deviceId(),
            accessToken = account.token
        ).also { response ->
            if (response.isSuccessful.not()) {
                // Any non-successful response status becomes a RuntimeException that includes the
                // code and message.
                throw RuntimeException(
                    "Logout failed (code=${response.code()}, message=${response.message()})"
                )
            }
        }
    }

    override suspend fun refreshInstagramAccessToken(
        account: PlannerConnectedAccount
    ): PlannerConnectedAccount {
        // Passing a non-Instagram account throws IllegalArgumentException. This check also
        // smart-casts account so that copy is available.
        require(account is PlannerConnectedAccount.Instagram)

        val longAccessTokenResponse = unfoldAuthApi
            .refreshInstagramLongAccessToken(account.token)

        val currentTime = clock.currentTimeInMillis

        // Only the token, its expiry and both timestamps change. The user id, username, type and
        // picture are kept as they were.
        return account.copy(
            token = longAccessTokenResponse.accessToken,
            connectedTime = currentTime,
            expiresIn = longAccessTokenResponse.expiresIn,
            lastAccessTime = currentTime
        )
    }

    companion object {

        /**
         * The only HTTP status whose error body is parsed when probing the account type.
         */
        private const val FACEBOOK_HTTP_ERROR_CODE = 400

        /**
         * The Facebook error code that marks the account as CREATOR.
         */
        private const val NO_PERMISSION_ERROR_CODE = 10
    }
}
