package com.torlavio.unfold.authentication

import com.torlavio.unfold.network.interceptor.AuthorizationInterceptor
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored token of the signed-in user as a bearer authorization; without one the
 * request goes out as it is.
 */
class UnfoldAuthorizationInterceptor @Inject constructor(
    private val authenticationPreferences: AuthenticationPreferences
) : AuthorizationInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val authorization = authenticationPreferences.authorization
        val request = if (authorization.isNullOrEmpty()) {
            chain.request()
        } else {
            chain.request().newBuilder()
                .header(HEADER, "Bearer $authorization")
                .build()
        }
        return chain.proceed(request)
    }

    private companion object {
        const val HEADER = "Authorization"
    }
}
