package com.torlavio.unfold.network.interceptor

import okhttp3.Interceptor

/** Names the app in the User-Agent header of every request. */
interface UserAgentInterceptor : Interceptor
