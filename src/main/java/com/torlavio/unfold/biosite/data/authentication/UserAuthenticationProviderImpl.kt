/*
 * Answers whether the user is signed in by reading the authenticator token from preferences on
 * every call. A token that is null or empty means unauthorized, and any other value is wrapped as
 * the auth token.
 */
package com.torlavio.unfold.biosite.data.authentication

import com.torlavio.unfold.biosite.domain.auth.entities.AuthToken
import com.torlavio.unfold.biosite.domain.auth.entities.Authentication
import com.torlavio.unfold.biosite.domain.auth.interactors.UserAuthenticationProvider
import com.torlavio.unfold.domain.preference.PreferenceRepository
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

/**
 * The user is authorized while the preferences hold an authenticator token.
 */
class UserAuthenticationProviderImpl @Inject constructor(
    private val preferenceRepository: PreferenceRepository
) : UserAuthenticationProvider {

    override fun fetchAuthenticationState(): Authentication {
        // runBlocking blocks the calling thread until the suspending preference read returns, so
        // callers get a plain value.
        val token = runBlocking { preferenceRepository.getAuthenticatorToken() }
        return if (token.isNullOrEmpty()) {
            Authentication.Unauthorized
        } else {
            Authentication.Authorized(AuthToken(token))
        }
    }
}
