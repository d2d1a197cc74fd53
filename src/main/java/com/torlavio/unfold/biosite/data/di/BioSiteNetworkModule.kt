/*
 * Wires the bio-site networking stack for Dagger: one Gson set up for the remote entity types,
 * Retrofits built on top of an OkHttpClient provided elsewhere, and the API interfaces created
 * from those Retrofits. Every Retrofit here takes the BioSiteNetworking client and either uses it
 * unchanged or copies it with newBuilder to change timeouts or add a disk cache. Most APIs use the
 * default Retrofit against bioSiteUrl. RendererApi alone uses the cached renderer Retrofit against
 * bioSiteMediaUrl. The Gson and the Retrofits are singletons, the cache is reusable and each API
 * binding is unscoped.
 */
package com.torlavio.unfold.biosite.data.di

import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberStrategy
import com.torlavio.unfold.biosite.data.analytics.remote.ClickAnalyticsApi
import com.torlavio.unfold.biosite.data.authentication.AccountVerificationApi
import com.torlavio.unfold.biosite.data.biosite.nftgallery.remote.NftGalleryApi
import com.torlavio.unfold.biosite.data.biosite.remote.api.BioSiteApi
import com.torlavio.unfold.biosite.data.biosite.remote.api.BioSiteDraftApi
import com.torlavio.unfold.biosite.data.biosite.remote.api.StaticLibraryApi
import com.torlavio.unfold.biosite.data.biosite.remote.entity.BackgroundRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.ColorThemeAssetRemote
import com.torlavio.unfold.biosite.data.biosite.remote.entity.SectionRemote
import com.torlavio.unfold.biosite.data.commerce.remote.CommerceApi
import com.torlavio.unfold.biosite.data.digitaldownloads.MediaAssetsApi
import com.torlavio.unfold.biosite.data.emailautomations.EmailAutomationsApi
import com.torlavio.unfold.biosite.data.embed.remote.EmbedValidationApi
import com.torlavio.unfold.biosite.data.growth.BlogPostsApi
import com.torlavio.unfold.biosite.data.linkedstores.LinkedStoresApi
import com.torlavio.unfold.biosite.data.links.LinkUtilityApi
import com.torlavio.unfold.biosite.data.mailinglist.remote.MailingListApi
import com.torlavio.unfold.biosite.data.payments.remote.PaymentProviderRemote
import com.torlavio.unfold.biosite.data.payments.remote.PaymentsApi
import com.torlavio.unfold.biosite.data.quickstart.remote.api.QuickstartApi
import com.torlavio.unfold.biosite.data.renderer.RendererApi
import com.torlavio.unfold.network.CacheUtils
import com.torlavio.unfold.network.NetworkBuildConfigProvider

import dagger.Module
import dagger.Provides
import dagger.Reusable
import dagger.hilt.android.qualifiers.ApplicationContext

import java.util.concurrent.TimeUnit

import javax.inject.Qualifier
import javax.inject.Singleton

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import unnamed.CommonUtils

@Module
internal class BioSiteNetworkModule {

    /**
     * Both JSON Retrofits below take this instance. The injected ToNumberStrategy decides how JSON
     * numbers are read when the target is plain Object, for example values inside untyped maps or
     * lists.
     */
    @BioSitesSerialization
    @Provides
    @Singleton
    fun provideBioSitesRemoteGson(objectToNumberStrategy: ToNumberStrategy): Gson {
        // Each remote entity type supplies its own factory, so the rules for reading that type
        // live with the type rather than in this module.
        val builder = GsonBuilder()
            .setObjectToNumberStrategy(objectToNumberStrategy)
            .registerTypeAdapterFactory(BackgroundRemote.createTypeAdapterFactory())
            .registerTypeAdapterFactory(ColorThemeAssetRemote.createTypeAdapterFactory())
            .registerTypeAdapterFactory(PaymentProviderRemote.createTypeAdapterFactory())
        // The value returned by registerTypeAdapters is what gets built, so it must be a builder
        // that still carries the factories added above.
        return SectionRemote.registerTypeAdapters(builder)
            .create()
    }

    /**
     * This is the default Retrofit for bio-site endpoints: base URL from bioSiteUrl, the injected
     * client unchanged, and JSON through the bio-site Gson. Retrofit rejects a base URL that does
     * not end in '/', and relative paths such as "v2/biosites/..." in MediaAssetsApi are resolved
     * against it.
     */
    @BioSiteNetworking
    @Provides
    @Singleton
    fun providesBioSiteRetrofit(
        @BioSiteNetworking okHttp: OkHttpClient,
        networkConfigProvider: NetworkBuildConfigProvider,
        @BioSitesSerialization gson: Gson,
    ): Retrofit = Retrofit.Builder()
        .baseUrl(networkConfigProvider.bioSiteUrl())
        .client(okHttp)
        .addConverterFactory(GsonConverterFactory.create(gson).withStreaming())
        .build()

    /**
     * It uses the same base URL and Gson as the default Retrofit. Its client is a copy with longer
     * limits: 5-minute read and write timeouts and a 1-minute connect timeout. The injected client
     * keeps its own values.
     */
    @BioSiteAssetNetworking
    @Provides
    @Singleton
    fun provideBioSiteAssetRetrofit(
        @BioSiteNetworking okHttp: OkHttpClient,
        networkConfigProvider: NetworkBuildConfigProvider,
        @BioSitesSerialization gson: Gson,
    ): Retrofit {
        // newBuilder shares the connection pool and dispatcher with the injected client and copies
        // its interceptors, so only the timeouts differ.
        val client = okHttp.newBuilder()
            .readTimeout(5, TimeUnit.MINUTES)
            .writeTimeout(5, TimeUnit.MINUTES)
            .connectTimeout(1, TimeUnit.MINUTES)
            .build()

        return Retrofit.Builder()
            .baseUrl(networkConfigProvider.bioSiteUrl())
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson).withStreaming())
            .build()
    }

    /**
     * This Retrofit targets bioSiteMediaUrl and gets a client copy with an HTTP disk cache.
     * Responses can then be served from disk as the server's cache headers allow.
     */
    @BioSiteRendererNetworking
    @Provides
    @Singleton
    fun providesBioSiteMediaCachedRetrofit(
        @BioSiteNetworking okHttp: OkHttpClient,
        @BioSiteRendererNetworking cache: Cache,
        networkConfigProvider: NetworkBuildConfigProvider,
    ): Retrofit {
        val client = okHttp.newBuilder()
            .cache(cache)
            .build()
        // No converter factory is added, so RendererApi can only use body types that Retrofit
        // converts by default, such as ResponseBody.
        return Retrofit.Builder()
            .baseUrl(networkConfigProvider.bioSiteMediaUrl())
            .client(client)
            .build()
    }

    @BioSiteRendererNetworking
    @Provides
    @Reusable
    fun provideRemoteRendererCache(@ApplicationContext context: Context): Cache {
        // with(CacheUtils) brings the mb extension into scope, so the size is whatever CacheUtils
        // defines 1.mb to be.
        val size = with(CacheUtils) { 1.mb }
        return CacheUtils.createCache(context, "bio-site-renderer-network-cache", size)
    }

    /**
     * Each API below is unscoped, so every injection calls CommonUtils.createService again on the
     * shared singleton Retrofit.
     */
    @Provides
    fun providesBioSiteApi(
        @BioSiteNetworking retrofit: Retrofit,
    ) : BioSiteApi = CommonUtils.createService(retrofit, BioSiteApi::class.java)

    @Provides
    fun providesBioSiteDraftApi(
        @BioSiteNetworking retrofit: Retrofit,
    ) : BioSiteDraftApi = CommonUtils.createService(retrofit, BioSiteDraftApi::class.java)

    @Provides
    fun providesStaticLibraryApi(
        @BioSiteNetworking retrofit: Retrofit,
    ) : StaticLibraryApi = CommonUtils.createService(retrofit, StaticLibraryApi::class.java)

    @Provides
    fun providesAccountVerificationApi(
        @BioSiteNetworking retrofit: Retrofit,
    ) : AccountVerificationApi = CommonUtils.createService(retrofit, AccountVerificationApi::class.java)

    /**
     * RendererApi is the only interface built from the renderer Retrofit, so its paths resolve
     * against bioSiteMediaUrl rather than bioSiteUrl.
     */
    @Provides
    fun providesRendererApi(
        @BioSiteRendererNetworking retrofit: Retrofit,
    ) : RendererApi = CommonUtils.createService(retrofit, RendererApi::class.java)

    @Provides
    fun providesQuickstartApi(
        @BioSiteNetworking retrofit: Retrofit
    ) : QuickstartApi = CommonUtils.createService(retrofit, QuickstartApi::class.java)

    @Provides
    fun providesMailingListApi(
        @BioSiteNetworking retrofit: Retrofit
    ) : MailingListApi = CommonUtils.createService(retrofit, MailingListApi::class.java)

    @Provides
    fun providesEmailAutomationsApi(
        @BioSiteNetworking retrofit: Retrofit
    ) : EmailAutomationsApi = CommonUtils.createService(retrofit, EmailAutomationsApi::class.java)

    @Provides
    fun providesLinkUtilityApi(
        @BioSiteNetworking retrofit: Retrofit
    ) : LinkUtilityApi = CommonUtils.createService(retrofit, LinkUtilityApi::class.java)

    @Provides
    fun providesLinkStoresApi(
        @BioSiteNetworking retrofit: Retrofit
    ) : LinkedStoresApi = CommonUtils.createService(retrofit, LinkedStoresApi::class.java)

    @Provides
    fun providesMediaAssetsApi(
        @BioSiteNetworking retrofit: Retrofit
    ) : MediaAssetsApi = CommonUtils.createService(retrofit, MediaAssetsApi::class.java)

    @Provides
    fun providesClickAnalyticsApi(
        @BioSiteNetworking retrofit: Retrofit
    ) : ClickAnalyticsApi = CommonUtils.createService(retrofit, ClickAnalyticsApi::class.java)

    @Provides
    fun providesBioSiteNftGalleryApi(
        @BioSiteNetworking retrofit: Retrofit
    ) : NftGalleryApi = CommonUtils.createService(retrofit, NftGalleryApi::class.java)

    @Provides
    fun providesBlogPostsApi(
        @BioSiteNetworking retrofit: Retrofit
    ) : BlogPostsApi = CommonUtils.createService(retrofit, BlogPostsApi::class.java)

    @Provides
    fun providePaymentsApi(
        @BioSiteNetworking retrofit: Retrofit
    ) : PaymentsApi = CommonUtils.createService(retrofit, PaymentsApi::class.java)

    @Provides
    fun providesCommerceApi(
        @BioSiteNetworking retrofit: Retrofit
    ) : CommerceApi = CommonUtils.createService(retrofit, CommerceApi::class.java)

    @Provides
    fun providesEmbedValidationService(
        @BioSiteNetworking retrofit: Retrofit
    ) : EmbedValidationApi = CommonUtils.createService(retrofit, EmbedValidationApi::class.java)

    /**
     * It qualifies both the injected base OkHttpClient and the default Retrofit built from it.
     * BINARY retention keeps it in class files for Dagger but hides it from runtime reflection.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class BioSiteNetworking

    /**
     * Qualifies the renderer Cache and the Retrofit whose client uses it.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class BioSiteRendererNetworking

    /**
     * Qualifies the Retrofit whose client has the longer timeouts.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class BioSiteAssetNetworking
}
