/*
 * Builds a Retrofit for the Facebook Graph base URL taken from NetworkBuildConfigProvider, reusing
 * the injected OkHttp client and Gson converter, and creates FacebookGraphApi from it. Both
 * providers are @Singleton, so one Retrofit and one service instance are shared within the
 * component.
 */
package com.torlavio.unfold.planner.data.di

import com.torlavio.unfold.network.NetworkBuildConfigProvider
import com.torlavio.unfold.planner.data.media.remote.api.FacebookGraphApi
import dagger.Module
import dagger.Provides
import javax.inject.Qualifier
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.CommonUtils

@Module
class FacebookGraphApiModule {

    @FacebookGraphRetrofit
    @Singleton
    @Provides
    fun retrofit(
        okHttp: OkHttpClient,
        networkConfigProvider: NetworkBuildConfigProvider,
        converterFactory: GsonConverterFactory
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(networkConfigProvider.facebookGraphApiBaseUrl())
            .client(okHttp)
            .addConverterFactory(converterFactory)
            .build()
    }

    @Provides
    @Singleton
    fun providesFacebookGraphApi(
        @FacebookGraphRetrofit retrofit: Retrofit
    ): FacebookGraphApi {
        return CommonUtils.createService(retrofit, FacebookGraphApi::class.java)
    }

    /**
     * Retrofit parameters must carry this qualifier to receive the Facebook Graph instance instead
     * of another Retrofit binding.
     */
    @Retention(AnnotationRetention.BINARY)
    @Qualifier
    annotation class FacebookGraphRetrofit
}
