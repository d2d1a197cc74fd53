/*
 * Rebuilds every outgoing request with an authorization header and an API version header, each
 * replacing any value already present, and then passes it down the chain.
 */
package com.torlavio.unfold.mediapicker.unsplash

import okhttp3.Interceptor
import okhttp3.Response

/** Signs each Unsplash request with the app's access key. */
class UnsplashAuthInterceptor(private val clientId: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Authorization", "Client-ID $clientId")
            .header("Accept-Version", "v1")
            .build()
        return chain.proceed(request)
    }
}
