/*
 * Adds the bearer header on the way out, and ESAuthenticator builds its retry header from the same
 * HEADER and bearer. That lets a 401 be matched against the exact authorization that was sent.
 */
package com.torlavio.unfold.sounds.data.api.interceptor

import com.torlavio.unfold.authentication.AuthenticationPreferences
import okhttp3.Interceptor
import okhttp3.Response
import javax.inject.Inject

/**
 * Sends the stored Epidemic Sounds authorization with each catalogue request; without one the
 * request goes out as it is.
 */
class ESAuthorizationInterceptor @Inject constructor(
    private val authenticationPreferences: AuthenticationPreferences
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val authorization = authenticationPreferences.epidemicSoundsAuthorization
        // Null and empty both leave the request untouched, the same test ESAuthenticator makes
        // before it retries.
        val request = if (authorization.isNullOrEmpty()) {
            chain.request()
        } else {
            chain.request().newBuilder()
                .header(HEADER, bearer(authorization))
                .build()
        }
        return chain.proceed(request)
    }

    internal companion object {
        const val HEADER = "Authorization"

        fun bearer(authorization: String) = "Bearer $authorization"
    }
}
