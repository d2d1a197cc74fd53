/*
 * Builds the Unsplash networking chain: a Retrofit with its own OkHttp client and base URL, the
 * UnsplashApi created from it, and a singleton UnsplashRepository wrapping that API. Requests made
 * through the repository therefore carry the Unsplash auth interceptor that other Retrofit
 * instances lack.
 */
package com.torlavio.unfold.di.modules

import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider
import com.torlavio.unfold.mediapicker.unsplash.UnsplashApi
import com.torlavio.unfold.mediapicker.unsplash.UnsplashAuthInterceptor
import com.torlavio.unfold.mediapicker.unsplash.UnsplashPickerRepository
import com.torlavio.unfold.mediapicker.unsplash.UnsplashRepository
import com.torlavio.unfold.network.NetworkBuildConfigProvider

import com.torlavio.unfold.network.di.Networking
import com.torlavio.unfold.network.di.Networking.Specifier.UNSPLASH
import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Singleton

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import unnamed.CommonUtils

/**
 * The Unsplash picker's repository and API, on a Retrofit of their own (`@Networking(UNSPLASH)`: the
 * app's unqualified Retrofit is the Unfold API's).
 */
@Module
class UnsplashModule {

    @Provides
    @Singleton
    fun providesUnsplashPickerRepository(
        unsplashApi: UnsplashApi
    ): UnsplashRepository {
        return UnsplashPickerRepository(
            unsplashApi
        )
    }

    @Provides
    @Reusable
    fun unsplashApi(@Networking(UNSPLASH) retrofit: Retrofit): UnsplashApi {
        return CommonUtils.createService(retrofit, UnsplashApi::class.java) as UnsplashApi
    }

    @Provides
    @Reusable
    @Networking(UNSPLASH)
    fun unsplashRetrofit(
        client: OkHttpClient,
        buildConfigProvider: BuildConfigProvider,
        networkConfigProvider: NetworkBuildConfigProvider,
        converterFactory: GsonConverterFactory
    ): Retrofit {
        // newBuilder shares the base client's connection pool and dispatcher while adding the
        // interceptor only to this copy, so other clients never send Unsplash credentials; the
        // client id is read once, at build time.
        val unsplashClient = client.newBuilder()
            .addInterceptor(UnsplashAuthInterceptor(buildConfigProvider.unsplashClientId()))
            .build()

        // Retrofit rejects a base URL whose path does not end in a slash, so unsplashUrl() must
        // supply one.
        val retrofit = Retrofit.Builder()
            .baseUrl(networkConfigProvider.unsplashUrl())
            .client(unsplashClient)
            .addConverterFactory(converterFactory)
            .build()
        return retrofit
    }
}
