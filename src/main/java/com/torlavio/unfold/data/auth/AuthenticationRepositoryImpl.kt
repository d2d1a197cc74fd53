/*
 * Tracks the current user's sign-in state and profile, backed by AuthenticationPreferences and
 * exposed as two state flows. On construction, authentication is seeded from the stored token, and
 * the profile is loaded in the background when a squarespaceUserId is stored. saveAuthToken stores
 * the token, then runs the profile request and the bio site fetch together, records the user id,
 * and only then publishes the Token state. logoutUser wipes local bio sites and stored credentials
 * and resets both flows, while fetchSquarespaceUserId fills in a missing id for a logged-in user.
 */
package com.torlavio.unfold.data.auth

import com.torlavio.unfold.authentication.AuthenticationPreferences
import com.torlavio.unfold.authentication.sqsp.AuthUser
import com.torlavio.unfold.authentication.sqsp.Authentication
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.biosite.domain.biosite.services.BioSiteRepository
import com.torlavio.unfold.domain.UnfoldResult
import com.torlavio.unfold.pro.domain.UnfoldProRepository
import com.torlavio.unfold.pro.domain.response.UserResponse
import com.torlavio.unfold.threading.CoroutineDispatchers
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class AuthenticationRepositoryImpl @Inject constructor(
    private val proRepository: UnfoldProRepository,
    private val preferences: AuthenticationPreferences,
    private val dispatchers: CoroutineDispatchers,
    private val bioSiteRepository: BioSiteRepository,
    coroutineScope: CoroutineScope,
) : AuthenticationRepository {

    private fun UserResponse.toAuthModel() = AuthUser(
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

    /**
     * Read synchronously from preferences, so observers see a Token state before any network call,
     * possibly with a null squarespaceUserId.
     */
    override val authentication = MutableStateFlow(
        value = when (val token = preferences.authorization) {
            null -> Authentication.None
            else -> Authentication.Token(
                token = token,
                squarespaceUserId = preferences.squarespaceUserId,
            )
        }
    )

    /**
     * Stays null until a profile request succeeds, and is cleared on logout or when the startup
     * request fails.
     */
    override val profileInfo = MutableStateFlow<AuthUser?>(value = null)

    init {
        // Launched on the injected scope, so construction never waits for the network.
        coroutineScope.launch(dispatchers.io) {
            when (preferences.squarespaceUserId) {
                // Without a stored user id, no profile request is made here and profileInfo stays
                // null.
                null -> return@launch
                else -> when (val result = proRepository.requestProfileInfo()) {
                    is UnfoldResult.Success -> {
                        profileInfo.value = result.result.toAuthModel()
                    }
                    is UnfoldResult.Error -> profileInfo.value = null
                }
            }
        }
    }

    override suspend fun saveAuthToken(token: String) {
        // Written before the requests, so isUserLoggedIn already reports true while the sync below
        // runs.
        preferences.authorization = token

        withContext(dispatchers.io) {
            // Runs alongside the profile request. runCatching keeps a fetch failure from
            // cancelling the surrounding withContext and aborting the login.
            val bioSitesSyncAction = async {
                runCatching {
                    bioSiteRepository.fetchLatestPublishedBioSites()
                }
            }

            // Stays null if the profile request fails, which then clears any previously stored id
            // through updateSquarespaceUserId.
            var squarespaceUserId: String? = null
            when (val result = proRepository.requestProfileInfo()) {
                is UnfoldResult.Success -> {
                    profileInfo.value = result.result.toAuthModel()
                    squarespaceUserId = result.result.squarespaceId
                }
                else -> {}
            }
            updateSquarespaceUserId(squarespaceUserId)
            // The result is ignored. Waiting here only delays publishing the Token state until the
            // bio site fetch has finished.
            bioSitesSyncAction.await()

            authentication.value = Authentication.Token(
                token = token,
                squarespaceUserId = squarespaceUserId
            )
        }
    }

    /**
     * Acts only on a change. With "a" stored, passing "b" clears epidemicSoundsAuthorization and
     * stores "b", while passing "a" leaves both untouched.
     */
    private fun updateSquarespaceUserId(squarespaceUserId: String?) {
        if (preferences.squarespaceUserId != squarespaceUserId) {

            // Clear the current Epidemic Sounds authorization, which belongs to the
            // previous squarespace user id.
            preferences.epidemicSoundsAuthorization = null

            // Store the squarespace user id
            preferences.squarespaceUserId = squarespaceUserId
        }
    }

    override suspend fun isUserLoggedIn() = withContext(dispatchers.io) {
        // Both a null token and an empty token count as logged out.
        preferences.authorization.isNullOrEmpty().not()
    }

    override suspend fun logoutUser() {
        withContext(dispatchers.io) {
            // Local bio sites go first, then stored credentials, and the flows are reset last.
            bioSiteRepository.deleteLocalBioSites()
            preferences.removeUserAuthDetails()
            authentication.value = Authentication.None
            profileInfo.value = null
        }
    }

    override suspend fun fetchSquarespaceUserId() {
        withContext(dispatchers.io) {
            // Skips the request when logged out or when an id is already stored. profileInfo is
            // never updated by this method.
            if (isUserLoggedIn().not() || preferences.squarespaceUserId != null) {
                return@withContext
            }

            // On error the id stays null, so the next call tries again.
            when (val result = proRepository.requestProfileInfo()) {
                is UnfoldResult.Success -> updateSquarespaceUserId(result.result.squarespaceId)
                is UnfoldResult.Error -> Timber.d(result.throwable)
            }
        }
    }

}
