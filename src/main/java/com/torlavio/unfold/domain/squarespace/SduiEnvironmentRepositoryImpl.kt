/*
 * Answers the SDUI layer's questions about the user. The member account id comes from the tracking
 * environment, and the login check and the login state stream come from the authentication
 * repository.
 */
package com.torlavio.unfold.domain.squarespace

import com.lorroza.android.tracker2.model.TrackingEnvironmentInfo
import com.torlavio.unfold.authentication.sqsp.Authentication
import com.torlavio.unfold.authentication.sqsp.AuthenticationRepository
import com.torlavio.unfold.sdui.domain.AuthenticationState
import com.torlavio.unfold.sdui.domain.SduiEnvironmentRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The SDUI environment from the Squarespace sign-in and the tracking environment: a user holding a
 * token is signed in.
 */
class SduiEnvironmentRepositoryImpl @Inject constructor(
    private val authenticationRepository: AuthenticationRepository,
    private val environmentInfo: TrackingEnvironmentInfo
) : SduiEnvironmentRepository {

    /**
     * An unknown member account id becomes an empty string, so callers never get null.
     */
    override val memberAccountId: String
        get() = environmentInfo.provideMemberAccountId().orEmpty()

    override suspend fun isUserLoggedIn(): Boolean = authenticationRepository.isUserLoggedIn()

    /**
     * Any authentication other than a token maps to Guest, including when there is none.
     * distinctUntilChanged drops repeated states, so a new token for a user who is already logged
     * in emits nothing.
     */
    override fun userAuthenticationState(): Flow<AuthenticationState> =
        authenticationRepository.authentication
            .map { authentication ->
                if (authentication is Authentication.Token) {
                    AuthenticationState.LoggedInUser
                } else {
                    AuthenticationState.Guest
                }
            }
            .distinctUntilChanged()
}
