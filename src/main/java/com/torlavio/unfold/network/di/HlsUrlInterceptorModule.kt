/*
 * Provides an OkHttp interceptor that replaces each occurrence of a fixed streaming host prefix in
 * the request URL with hlsUrl(). URLs without the prefix pass through unchanged.
 */
package com.torlavio.unfold.network.di

import com.torlavio.unfold.network.NetworkBuildConfigProvider

import dagger.Module
import dagger.Provides

import okhttp3.Interceptor

@Module
class HlsUrlInterceptorModule {
    @Provides
    fun providesEnvironmentUrlInterceptor(
        buildConfigProvider: NetworkBuildConfigProvider
    ): Interceptor =
        Interceptor { chain ->
            val updatedUrl =
                chain.request().url.toString().replace("https://hls.streaming.example", buildConfigProvider.hlsUrl())
            // Request.Builder.url throws IllegalArgumentException if the rewritten string is not a
            // valid http or https URL.
            chain.proceed(chain.request().newBuilder().url(updatedUrl).build())
        }
}
