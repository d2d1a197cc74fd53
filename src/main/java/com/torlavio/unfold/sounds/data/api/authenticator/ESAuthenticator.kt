package com.torlavio.unfold.sounds.data.api.authenticator

import com.torlavio.unfold.authentication.AuthenticationPreferences
import com.torlavio.unfold.sounds.data.api.interceptor.ESAuthorizationInterceptor
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import javax.inject.Inject

/**
 * Answers a 401 from the catalogue. When the stored authorization changed since the request was
 * sent (the user signed in again), the request is retried once with the new one; otherwise the
 * rejected authorization is forgotten, so that the next sign-in fetches a fresh one, and the
 * request fails.
 */
class ESAuthenticator @Inject constructor(
    private val authenticationPreferences: AuthenticationPreferences
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        // Retried once at most.
        if (response.priorResponse != null) return null
        val sent = response.request.header(ESAuthorizationInterceptor.HEADER)
        val current = authenticationPreferences.epidemicSoundsAuthorization
        if (current.isNullOrEmpty()) return null
        val currentHeader = ESAuthorizationInterceptor.bearer(current)
        if (sent == currentHeader) {
            authenticationPreferences.epidemicSoundsAuthorization = null
            return null
        }
        return response.request.newBuilder()
            .header(ESAuthorizationInterceptor.HEADER, currentHeader)
            .build()
    }
}
