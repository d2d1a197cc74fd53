package com.torlavio.unfold.network.ext

import okhttp3.Interceptor
import okhttp3.OkHttpClient

/** Adds [interceptor], which logs what the client sends and receives, as a network interceptor. */
fun OkHttpClient.Builder.addDebugInterceptor(interceptor: Interceptor): OkHttpClient.Builder =
    addNetworkInterceptor(interceptor)
