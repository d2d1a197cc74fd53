package com.torlavio.unfold.network.di

import android.content.Context

import com.google.gson.GsonBuilder
import com.google.gson.Strictness
import com.torlavio.unfold.network.CacheUtils
import com.torlavio.unfold.network.NetworkBuildConfigProvider
import com.torlavio.unfold.network.ext.addDebugInterceptor
import com.torlavio.unfold.network.interceptor.AuthorizationInterceptor
import com.torlavio.unfold.network.interceptor.UserAgentInterceptor

import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Each client is derived from the base client with newBuilder, so all of them share its connection
 * pool, dispatcher and interceptors. Per-purpose settings are layered on top.
 */
@Module
class CommonNetworkModule {
    @Provides
    @Reusable
    fun baseOkHttpClient(
        userAgentInterceptor: UserAgentInterceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ) = OkHttpClient.Builder().addInterceptor(userAgentInterceptor).addDebugInterceptor(loggingInterceptor).build()

    @Provides
    @Reusable
    fun okHttpClient(baseClient: OkHttpClient): OkHttpClient =
        baseClient

    @Provides
    @Reusable
    fun generalOkHttp(baseClient: OkHttpClient): OkHttpClient =
        baseClient

    /**
     * Three minute read and one minute connect timeouts replace OkHttp's ten second defaults, for
     * slow or large asset downloads.
     */
    @Provides
    @Reusable
    fun mobileAssetsOkHttp(baseClient: OkHttpClient): OkHttpClient =
        baseClient.newBuilder()
            .readTimeout(3, TimeUnit.MINUTES)
            .connectTimeout(1, TimeUnit.MINUTES)
            .build()

    /**
     * The authorization interceptor is appended after the base interceptors, so it runs after the
     * user agent interceptor.
     */
    @Provides
    @Reusable
    fun unfoldOkHttp(
        baseClient: OkHttpClient,
        authorizationInterceptor: AuthorizationInterceptor
    ): OkHttpClient =
        baseClient.newBuilder()
            .addInterceptor(authorizationInterceptor)
            .build()

    /**
     * BASIC logs only the request and response lines, never headers or bodies.
     */
    @Provides
    @Reusable
    fun providesLoggingInterceptor() = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

    @Provides
    @Reusable
    fun lenientConverterFactory(): GsonConverterFactory {
        // LENIENT lets Gson accept malformed JSON such as unquoted names, single-quoted strings
        // and comments.
        val lenientJson = GsonBuilder()
            .setStrictness(Strictness.LENIENT)
            .create()

        // withStreaming writes request bodies as they are serialized instead of buffering them in
        // memory first.
        return GsonConverterFactory.create(lenientJson).withStreaming()
    }

    @Provides
    @Reusable
    fun generalConverterFactory() =
        GsonConverterFactory.create().withStreaming()

    /**
     * Retrofit rejects a base URL whose path does not end in '/', so the configured URL must
     * satisfy that.
     */
    @Provides
    @Reusable
    fun unfoldRetrofit(
        client: OkHttpClient,
        converterFactory: GsonConverterFactory,
        networkBuildConfig: NetworkBuildConfigProvider
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(networkBuildConfig.unfoldApiUrl())
            .client(client)
            .addConverterFactory(converterFactory)
            .build()

    @Provides
    @Reusable
    fun unfoldLenientRetrofit(
        client: OkHttpClient,
        converterFactory: GsonConverterFactory,
        networkBuildConfig: NetworkBuildConfigProvider
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(networkBuildConfig.unfoldApiUrl())
            .client(client)
            .addConverterFactory(converterFactory)
            .build()

    /**
     * Asset requests resolve against the mobile assets URL instead of the API URL.
     */
    @Provides
    @Reusable
    fun mobileAssetsRetrofit(
        okHttp: OkHttpClient,
        networkConfigProvider: NetworkBuildConfigProvider,
        converterFactory: GsonConverterFactory
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(networkConfigProvider.mobileAssetsUrl())
            .client(okHttp)
            .addConverterFactory(converterFactory)
            .build()

    /**
     * The cache only stores responses that HTTP caching headers allow. Otherwise requests behave
     * as without it.
     */
    @Provides
    @Reusable
    fun generalOkHttpWithCache(generalClient: OkHttpClient, cache: Cache): OkHttpClient =
        generalClient.newBuilder()
            .cache(cache)
            .build()

    @Provides
    @Reusable
    fun mobileAssetsOkHttpWithCache(mobileAssetsClient: OkHttpClient, cache: Cache): OkHttpClient =
        mobileAssetsClient.newBuilder()
            .cache(cache)
            .build()

    @Provides
    @Reusable
    fun unfoldOkHttpWithCache(
        unfoldClient: OkHttpClient,
        authorizationInterceptor: AuthorizationInterceptor,
        cache: Cache
    ): OkHttpClient =
        unfoldClient.newBuilder()
            .addInterceptor(authorizationInterceptor)
            .cache(cache)
            .build()

    @Provides
    @Reusable
    fun providesGlideOkHttpClientWithCache(generalClient: OkHttpClient, cache: Cache): OkHttpClient =
        generalClient.newBuilder()
            .cache(cache)
            .build()

    /**
     * Each cache is built from its own Specifier.
     */
    @Provides
    @Reusable
    fun generalCache(@ApplicationContext context: Context): Cache =
        CacheUtils.createCache(context, Networking.Specifier.GENERAL_WITH_CACHE)

    @Provides
    @Reusable
    fun unfoldCache(@ApplicationContext context: Context): Cache =
        CacheUtils.createCache(context, Networking.Specifier.UNFOLD_WITH_CACHE)

    @Provides
    @Reusable
    fun mobileAssetsCache(@ApplicationContext context: Context): Cache =
        CacheUtils.createCache(context, Networking.Specifier.MOBILE_ASSETS_WITH_CACHE)

    @Provides
    @Reusable
    fun glideCache(@ApplicationContext context: Context): Cache =
        CacheUtils.createCache(context, Networking.Specifier.GLIDE_WITH_CACHE)

    // Retrofit with cache
    @Provides
    @Reusable
    fun mobileAssetsRetrofitWithCache(
        okHttpClient: OkHttpClient,
        networkConfigProvider: NetworkBuildConfigProvider,
        converterFactory: GsonConverterFactory
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(networkConfigProvider.mobileAssetsUrl())
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .build()

    @Provides
    @Reusable
    fun unfoldRetrofitWithCache(
        client: OkHttpClient,
        converterFactory: GsonConverterFactory,
        networkBuildConfig: NetworkBuildConfigProvider
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(networkBuildConfig.unfoldApiUrl())
            .client(client)
            .addConverterFactory(converterFactory)
            .build()
}
