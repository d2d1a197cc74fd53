/*
 * Provides a Retrofit qualified as TikTokGraphRetrofit, pointed at the TikTok Graph base URL with
 * the shared OkHttp client and Gson converter.
 */
package com.torlavio.unfold.planner.data.di

import com.torlavio.unfold.network.NetworkBuildConfigProvider
import dagger.Module
import dagger.Provides
import javax.inject.Qualifier
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class TikTokGraphApiModule {

    /**
     * Unscoped, unlike the Facebook and Instagram providers, so each injection gets a newly built
     * Retrofit.
     */
    @TikTokGraphRetrofit
    @Provides
    fun retrofit(
        okHttp: OkHttpClient,
        networkConfigProvider: NetworkBuildConfigProvider,
        converterFactory: GsonConverterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(networkConfigProvider.tikTokGraphApiBaseUrl())
            .client(okHttp)
            .addConverterFactory(converterFactory)
            .build()
    }

    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class TikTokGraphRetrofit
}
