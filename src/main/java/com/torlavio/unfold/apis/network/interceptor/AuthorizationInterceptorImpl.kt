package com.torlavio.unfold.apis.network.interceptor

import com.torlavio.unfold.authentication.AuthenticationPreferences
import com.torlavio.unfold.network.interceptor.AuthorizationInterceptor
import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored token of the signed-in user as a bearer authorization; without one the
 * request goes out as it is. The token is read from the preferences on the IO dispatcher.
 */
@Reusable
class AuthorizationInterceptorImpl @Inject constructor(
    private val authenticationPreferences: AuthenticationPreferences,
    private val dispatchers: CoroutineDispatchers
) : AuthorizationInterceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val authorization = runBlocking {
            withContext(dispatchers.io) { authenticationPreferences.authorization }
        }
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
