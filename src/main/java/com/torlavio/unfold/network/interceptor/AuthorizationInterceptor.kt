package com.torlavio.unfold.network.interceptor

import okhttp3.Interceptor

/** Adds the signed-in user's credentials to the requests made to the app's own API. */
interface AuthorizationInterceptor : Interceptor
