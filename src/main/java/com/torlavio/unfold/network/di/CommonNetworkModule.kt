/*
 * Builds the Dagger-provided OkHttp clients, Gson converter factories and Retrofit instances, told
 * apart by Networking specifiers. Every client starts from the BASE client. The others copy it
 * through newBuilder and add longer timeouts, the authorization interceptor or a disk Cache. Each
 * Retrofit joins one qualified client, a base URL from NetworkBuildConfigProvider and a converter
 * factory. Bindings are Reusable, so Dagger may cache and share an instance but does not promise
 * there is only one.
 */
package com.torlavio.unfold.network.di

import com.torlavio.unfold.network.di.Networking.Specifier.BASE
import com.torlavio.unfold.network.di.Networking.Specifier.GENERAL
import com.torlavio.unfold.network.di.Networking.Specifier.GENERAL_WITH_CACHE
import com.torlavio.unfold.network.di.Networking.Specifier.GLIDE_WITH_CACHE
import com.torlavio.unfold.network.di.Networking.Specifier.MOBILE_ASSETS
import com.torlavio.unfold.network.di.Networking.Specifier.MOBILE_ASSETS_WITH_CACHE
import com.torlavio.unfold.network.di.Networking.Specifier.UNFOLD
import com.torlavio.unfold.network.di.Networking.Specifier.UNFOLD_WITH_CACHE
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

@Module
class CommonNetworkModule {
    /**
     * Root client: every client below copies it, so the user-agent interceptor runs on all
     * requests made through this module.
     */
    @Provides
    @Reusable
    @Networking(BASE)
    fun baseOkHttpClient(
        userAgentInterceptor: UserAgentInterceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ) = OkHttpClient.Builder().addInterceptor(userAgentInterceptor).addDebugInterceptor(loggingInterceptor).build()

    /**
     * Injecting a plain OkHttpClient gives the same object as the BASE client, with nothing added.
     */
    @Provides
    @Reusable
    fun okHttpClient(@Networking(BASE) baseClient: OkHttpClient): OkHttpClient =
        baseClient

    /**
     * GENERAL adds nothing to BASE; the GENERAL_WITH_CACHE and GLIDE_WITH_CACHE clients copy this
     * key.
     */
    @Provides
    @Reusable
    @Networking(GENERAL)
    fun generalOkHttp(@Networking(BASE) baseClient: OkHttpClient): OkHttpClient =
        baseClient

    /**
     * newBuilder keeps the base interceptors and shares its connection pool. Only the timeouts
     * change, from OkHttp's 10-second defaults to 1 minute for connect and 3 minutes for read. A
     * body that stalls for 90 seconds therefore still succeeds here but fails on BASE.
     */
    @Provides
    @Reusable
    @Networking(MOBILE_ASSETS)
    fun mobileAssetsOkHttp(@Networking(BASE) baseClient: OkHttpClient): OkHttpClient =
        baseClient.newBuilder()
            .readTimeout(3, TimeUnit.MINUTES)
            .connectTimeout(1, TimeUnit.MINUTES)
            .build()

    /**
     * The authorization interceptor is added after the interceptors copied from BASE, so the
     * user-agent interceptor runs before it.
     */
    @Provides
    @Reusable
    @Networking(UNFOLD)
    fun unfoldOkHttp(
        @Networking(BASE) baseClient: OkHttpClient,
        authorizationInterceptor: AuthorizationInterceptor
    ): OkHttpClient =
        baseClient.newBuilder()
            .addInterceptor(authorizationInterceptor)
            .build()

    /**
     * BASIC logs request and response lines but no headers or bodies; addDebugInterceptor decides
     * whether this is installed.
     */
    @Provides
    @Reusable
    fun providesLoggingInterceptor() = HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

    /**
     * Lenient Gson accepts JSON syntax the default reader rejects, such as unquoted names.
     */
    @Provides
    @Reusable
    @LenientConverterFactory
    fun lenientConverterFactory(): GsonConverterFactory {
        val lenientJson = GsonBuilder()
            .setStrictness(Strictness.LENIENT)
            .create()

        // withStreaming serializes request bodies on the HTTP thread as they are sent, not up
        // front.
        return GsonConverterFactory.create(lenientJson).withStreaming()
    }

    /**
     * Unqualified default-Gson factory, injected by every Retrofit here except the lenient one.
     */
    @Provides
    @Reusable
    fun generalConverterFactory() =
        GsonConverterFactory.create().withStreaming()

    /**
     * baseUrl throws IllegalArgumentException if unfoldApiUrl cannot be parsed or its path does
     * not end in a slash.
     */
    @Provides
    @Reusable
    @Networking(UNFOLD)
    fun unfoldRetrofit(
        @Networking(UNFOLD) client: OkHttpClient,
        converterFactory: GsonConverterFactory,
        networkBuildConfig: NetworkBuildConfigProvider
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(networkBuildConfig.unfoldApiUrl())
            .client(client)
            .addConverterFactory(converterFactory)
            .build()

    /**
     * Same client and URL as the UNFOLD Retrofit; only the lenient converter differs.
     */
    @Provides
    @Reusable
    @LenientConverterFactory
    fun unfoldLenientRetrofit(
        @Networking(UNFOLD) client: OkHttpClient,
        @LenientConverterFactory converterFactory: GsonConverterFactory,
        networkBuildConfig: NetworkBuildConfigProvider
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(networkBuildConfig.unfoldApiUrl())
            .client(client)
            .addConverterFactory(converterFactory)
            .build()

    /**
     * Pairs the long-timeout assets client with the mobile assets URL and the default converter.
     */
    @Provides
    @Reusable
    @Networking(MOBILE_ASSETS)
    fun mobileAssetsRetrofit(
        @Networking(MOBILE_ASSETS) okHttp: OkHttpClient,
        networkConfigProvider: NetworkBuildConfigProvider,
        converterFactory: GsonConverterFactory
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(networkConfigProvider.mobileAssetsUrl())
            .client(okHttp)
            .addConverterFactory(converterFactory)
            .build()

    /**
     * Each cached client takes the Cache bound under its own specifier.
     */
    @Provides
    @Reusable
    @Networking(GENERAL_WITH_CACHE)
    fun generalOkHttpWithCache(@Networking(GENERAL) generalClient: OkHttpClient, @Networking(GENERAL_WITH_CACHE) cache: Cache): OkHttpClient =
        generalClient.newBuilder()
            .cache(cache)
            .build()

    /**
     * Keeps the 1- and 3-minute timeouts of MOBILE_ASSETS and adds a cache.
     */
    @Provides
    @Reusable
    @Networking(MOBILE_ASSETS_WITH_CACHE)
    fun mobileAssetsOkHttpWithCache(@Networking(MOBILE_ASSETS) mobileAssetsClient: OkHttpClient, @Networking(MOBILE_ASSETS_WITH_CACHE) cache: Cache): OkHttpClient =
        mobileAssetsClient.newBuilder()
            .cache(cache)
            .build()

    /**
     * Built from BASE, not from UNFOLD, so it adds the authorization interceptor itself. It ends
     * up with UNFOLD's interceptors plus the cache.
     */
    @Provides
    @Reusable
    @Networking(UNFOLD_WITH_CACHE)
    fun unfoldOkHttpWithCache(
        @Networking(BASE) unfoldClient: OkHttpClient,
        authorizationInterceptor: AuthorizationInterceptor,
        @Networking(UNFOLD_WITH_CACHE) cache: Cache
    ): OkHttpClient =
        unfoldClient.newBuilder()
            .addInterceptor(authorizationInterceptor)
            .cache(cache)
            .build()

    /**
     * Built like GENERAL_WITH_CACHE but with a separate Cache, so Glide and general requests do
     * not share stored responses.
     */
    @Provides
    @Reusable
    @Networking(GLIDE_WITH_CACHE)
    fun providesGlideOkHttpClientWithCache(@Networking(GENERAL) generalClient: OkHttpClient, @Networking(GLIDE_WITH_CACHE) cache: Cache): OkHttpClient =
        generalClient.newBuilder()
            .cache(cache)
            .build()

    /**
     * The four cache providers differ only in the specifier passed to CacheUtils.createCache.
     */
    @Provides
    @Reusable
    @Networking(GENERAL_WITH_CACHE)
    fun generalCache(@ApplicationContext context: Context): Cache =
        CacheUtils.createCache(context, Networking.Specifier.GENERAL_WITH_CACHE)

    @Provides
    @Reusable
    @Networking(UNFOLD_WITH_CACHE)
    fun unfoldCache(@ApplicationContext context: Context): Cache =
        CacheUtils.createCache(context, Networking.Specifier.UNFOLD_WITH_CACHE)

    @Provides
    @Reusable
    @Networking(MOBILE_ASSETS_WITH_CACHE)
    fun mobileAssetsCache(@ApplicationContext context: Context): Cache =
        CacheUtils.createCache(context, Networking.Specifier.MOBILE_ASSETS_WITH_CACHE)

    @Provides
    @Reusable
    @Networking(GLIDE_WITH_CACHE)
    fun glideCache(@ApplicationContext context: Context): Cache =
        CacheUtils.createCache(context, Networking.Specifier.GLIDE_WITH_CACHE)

    // Retrofit with cache
    @Provides
    @Reusable
    @Networking(MOBILE_ASSETS_WITH_CACHE)
    fun mobileAssetsRetrofitWithCache(
        @Networking(MOBILE_ASSETS_WITH_CACHE) okHttpClient: OkHttpClient,
        networkConfigProvider: NetworkBuildConfigProvider,
        converterFactory: GsonConverterFactory
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(networkConfigProvider.mobileAssetsUrl())
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .build()

    /**
     * The cached authorized client, with the default converter and the same base URL as the UNFOLD
     * Retrofit.
     */
    @Provides
    @Reusable
    @Networking(UNFOLD_WITH_CACHE)
    fun unfoldRetrofitWithCache(
        @Networking(UNFOLD_WITH_CACHE) client: OkHttpClient,
        converterFactory: GsonConverterFactory,
        networkBuildConfig: NetworkBuildConfigProvider
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(networkBuildConfig.unfoldApiUrl())
            .client(client)
            .addConverterFactory(converterFactory)
            .build()
}
