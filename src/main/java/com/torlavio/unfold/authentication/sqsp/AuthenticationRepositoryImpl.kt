/*
 * Keeps the signed-in session in two state flows, seeded synchronously from stored preferences and
 * then reconciled against the user info endpoint. A refresh runs once at construction and again
 * each time the connectivity history reports a recovered connection, and a 401 or 403 answer there
 * starts a logout. When the resolved Squarespace user id differs from the stored one, the stored
 * Epidemic Sounds authorization is cleared and the new id persisted. All injected observers are
 * then notified concurrently before the auth user flow changes.
 */
package com.torlavio.unfold.authentication.sqsp

import com.torlavio.unfold.authentication.AuthenticationPreferences
import com.torlavio.unfold.authentication.SquarespaceUserIdChangedObserver
import com.torlavio.unfold.network.connectivity.NetworkConnectivityManager
import com.torlavio.unfold.threading.CoroutineDispatchers
import retrofit2.HttpException
import timber.log.Timber
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class AuthenticationRepositoryImpl @Inject constructor(
    private val userApi: UserApi,
    private val authPreferences: AuthenticationPreferences,
    private val userIdChangedObservers: Set<@JvmSuppressWildcards SquarespaceUserIdChangedObserver>,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val coroutineScope: CoroutineScope,
    networkConnectivityManager: NetworkConnectivityManager
) : AuthenticationRepository {

    private val logger = Timber.tag("AuthenticationRepository")

    /**
     * Collectors see a Token with the stored user id before any network refresh, and that id may
     * still be null.
     */
    override val authentication: MutableStateFlow<Authentication> =
        MutableStateFlow(
            value = authPreferences.authorization?.let { authorization ->
                Authentication.Token(
                    token = authorization,
                    userId = authPreferences.squarespaceUserId
                )
            } ?: Authentication.None
        )

    override val authUser: MutableStateFlow<AuthUser?> = MutableStateFlow(authPreferences.authUser)

    init {
        // This launch and the reconnection refreshes run independently in coroutineScope, and
        // nothing orders one against another.
        coroutineScope.launch {
            refreshAuthState()
        }

        // If internet reconnects during a session, refresh auth state
        networkConnectivityManager.runningHistory
            .filter { it.hasRecoveredConnection() }
            .onEach {
                refreshAuthState()
            }
            .launchIn(coroutineScope)
    }

    private suspend fun getUserInfo(): Result<UserResponse> {
        // runCatching turns every throwable, cancellation included, into a failed Result, so
        // callers branch on the Result instead of catching.
        return runCatching { userApi.getUserInfo() }
    }

    private fun localAuthUser(): AuthUser {
        // Fallback user that carries only the stored id, with every other field left to AuthUser's
        // defaults.
        return AuthUser(squarespaceId = authPreferences.squarespaceUserId)
    }

    private suspend fun refreshAuthState() {
        // Without a stored token the refresh makes no request and leaves both flows as they are.
        if (!isUserLoggedIn()) return

        withContext(coroutineDispatchers.io) {
            val authUser = getUserInfo()
                .onFailure(logger::d)
                .onFailure {
                    // Only 401 and 403 end the session. Any other failure keeps the cached user,
                    // or falls through to the locally stored user id.
                    if (
                        it is HttpException && (
                            it.code() == HttpURLConnection.HTTP_UNAUTHORIZED ||
                                it.code() == HttpURLConnection.HTTP_FORBIDDEN
                            )
                    ) {
                        // The logout runs as its own job, so the refresh does not wait for it, and
                        // the return below skips the id update and user publish.
                        coroutineScope.launch {
                            logoutUser()
                        }
                        return@withContext
                    }
                }
                .map { it.toAuthModel() }
                .getOrElse {
                    // For example, a cached user with id "a" is kept while the stored id is "a",
                    // but once the stored id is "b" a user holding only "b" is built.
                    this@AuthenticationRepositoryImpl.authUser.value
                        ?.takeIf { cached -> cached.squarespaceId == authPreferences.squarespaceUserId }
                        ?: localAuthUser()
                }

            // Observers finish handling the id before collectors of authUser see the new user.
            updateSquarespaceUserId(authUser.squarespaceId)
            this@AuthenticationRepositoryImpl.authUser.value = authUser
        }
    }

    private fun UserResponse.toAuthModel() =
        AuthUser(
            id = id,
            uuid = uuid,
            email = email,
            firstName = firstName,
            lastName = lastName,
            squarespaceId = squarespaceId,
            brandUUID = brandUUID,
            brandName = brandName,
            username = username,
            createdAt = createdAt
        )

    private suspend fun updateSquarespaceUserId(squarespaceUserId: String?) {
        withContext(coroutineDispatchers.io) {
            // Only a real change clears the authorization, so null to null clears nothing, yet
            // observers are still notified on every call.
            if (authPreferences.squarespaceUserId != squarespaceUserId) {
                authPreferences.setEpidemicSoundsAuthorization(null)
                authPreferences.squarespaceUserId = squarespaceUserId
            }
        }

        // If one observer throws, the others are cancelled and the exception reaches the caller.
        coroutineScope {
            // Wait until every observer has handled the new user id
            userIdChangedObservers.map { async { it.onSquarespaceUserIdChanged(squarespaceUserId) } }.awaitAll()
        }
    }

    override suspend fun fetchSquarespaceUserId() {
        withContext(coroutineDispatchers.io) {
            // Fetches only for a logged-in user with no stored id, and a failed request is dropped
            // without a log.
            if (!isUserLoggedIn() || authPreferences.squarespaceUserId != null) return@withContext

            getUserInfo()
                .onSuccess { updateSquarespaceUserId(it.squarespaceId) }
        }
    }

    override suspend fun isUserLoggedIn(): Boolean {
        return withContext(coroutineDispatchers.io) {
            !authPreferences.authorization.isNullOrEmpty()
        }
    }

    override suspend fun logoutUser(): Boolean {
        return withContext(coroutineDispatchers.io) {
            // If the remote logout call throws for any reason other than a rejected token (401 or
            // 403), local state is left untouched and false is returned, so the user stays signed
            // in locally.
            try {
                userApi.logout()
            } catch (ex: Exception) {
                if (
                    ex !is HttpException || (
                        ex.code() != HttpURLConnection.HTTP_UNAUTHORIZED &&
                            ex.code() != HttpURLConnection.HTTP_FORBIDDEN
                        )
                ) {
                    return@withContext false
                }
            }

            // Observers hear about the null id before the stored auth details are removed and the
            // flows reset.
            updateSquarespaceUserId(null)
            authPreferences.removeUserAuthDetails()
            authUser.value = null
            authentication.value = Authentication.None

            true
        }
    }

    override suspend fun refreshAuthUserDetails() {
        // A failed request leaves authUser unchanged, and unlike the refresh this neither updates
        // the stored id nor switches dispatcher.
        getUserInfo().getOrNull()
            ?.let { userResponse ->
                authUser.value = userResponse.toAuthModel()
            }
    }

    override suspend fun saveAuthToken(token: String?) {
        withContext(coroutineDispatchers.io) {
            // The token is written before the user info request and is kept even if that request
            // fails.
            authPreferences.authorization = token

            val authUser = getUserInfo().getOrNull()?.toAuthModel()

            // A failed fetch passes null here, which clears the Epidemic Sounds authorization
            // whenever an id had been stored.
            updateSquarespaceUserId(authUser?.squarespaceId)
            this@AuthenticationRepositoryImpl.authUser.value = authUser

            authentication.value = Authentication.Token(
                token = token,
                userId = authUser?.squarespaceId
            )
        }
    }
}
