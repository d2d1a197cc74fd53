/*
 * Binds the repository, the proxies and the player to their implementations, and builds the
 * Epidemic Sound chain. The shared OkHttpClient is copied with the authorization interceptor and
 * the 401 authenticator, wrapped in a Retrofit on the Unfold API URL, and that Retrofit creates
 * EpidemicSoundsApi. The Audiio API comes from the Retrofit qualified for the mobile assets host
 * instead, so it doesn't pass through the interceptor added here. The EpidemicSounds qualifier
 * keeps this client and Retrofit apart from the unqualified ones.
 */
package com.torlavio.unfold.sounds.data.di

import com.torlavio.unfold.network.NetworkBuildConfigProvider
import com.torlavio.unfold.network.di.Networking.Specifier.MOBILE_ASSETS
import com.torlavio.unfold.network.di.Networking
import com.torlavio.unfold.sounds.data.AudioStreamPlayer
import com.torlavio.unfold.sounds.data.ExoAudioStreamPlayer
import com.torlavio.unfold.sounds.data.api.AudiioCdnApi
import com.torlavio.unfold.sounds.data.api.EpidemicSoundsApi
import com.torlavio.unfold.sounds.data.api.authenticator.ESAuthenticator
import com.torlavio.unfold.sounds.data.api.interceptor.ESAuthorizationInterceptor
import com.torlavio.unfold.sounds.data.repository.SoundsRepositoryImpl
import com.torlavio.unfold.sounds.data.sources.filter.SoundsFilterDataSource
import com.torlavio.unfold.sounds.data.sources.filter.SoundsFilterDataSourceProxy
import com.torlavio.unfold.sounds.data.sources.track.SoundsTrackDataSource
import com.torlavio.unfold.sounds.data.sources.track.SoundsTrackDataSourceProxy
import com.torlavio.unfold.sounds.domain.SoundsRepository
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Qualifier
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The sounds catalogue: the repository over the providers' data sources, the preview player and
 * the two APIs (the Audiio CDN on the mobile assets host, Epidemic Sound through its own
 * authorized client).
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SoundsModule {

    /**
     * The repository receives the proxies through these bindings, so it never picks a provider
     * itself.
     */
    @Binds
    abstract fun bindsSoundsRepository(implementation: SoundsRepositoryImpl): SoundsRepository

    @Binds
    abstract fun bindsSoundsFilterDataSource(implementation: SoundsFilterDataSourceProxy): SoundsFilterDataSource

    /**
     * Each proxy reads the feature config on every call to choose between the Audiio and Epidemic
     * Sound sources.
     */
    @Binds
    abstract fun bindsSoundsTrackDataSource(implementation: SoundsTrackDataSourceProxy): SoundsTrackDataSource

    @Binds
    abstract fun bindsAudioStreamPlayer(implementation: ExoAudioStreamPlayer): AudioStreamPlayer

    /** The client and Retrofit that carry the Epidemic Sounds authorization. */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class EpidemicSounds

    companion object {

        /**
         * newBuilder shares the base client's connection pool and settings, while the interceptor
         * and authenticator are added only to this copy. Other users of the base client therefore
         * send no Epidemic Sounds header.
         */
        @Provides
        @Singleton
        @EpidemicSounds
        fun provideEpidemicSoundsOkHttpClient(
            baseClient: OkHttpClient,
            esAuthenticator: ESAuthenticator,
            esAuthorizationInterceptor: ESAuthorizationInterceptor
        ): OkHttpClient = baseClient.newBuilder()
            .addInterceptor(esAuthorizationInterceptor)
            .authenticator(esAuthenticator)
            .build()

        /**
         * Takes the qualified client, so every EpidemicSoundsApi request passes through the
         * interceptor and authenticator above.
         */
        @Provides
        @Singleton
        @EpidemicSounds
        fun provideEpidemicSoundsRetrofit(
            @EpidemicSounds okHttp: OkHttpClient,
            networkConfigProvider: NetworkBuildConfigProvider,
            converterFactory: GsonConverterFactory
        ): Retrofit = Retrofit.Builder()
            .baseUrl(networkConfigProvider.unfoldApiUrl())
            .client(okHttp)
            .addConverterFactory(converterFactory)
            .build()

        @Provides
        @Singleton
        fun providesEpidemicSoundsApi(@EpidemicSounds retrofit: Retrofit): EpidemicSoundsApi =
            retrofit.create(EpidemicSoundsApi::class.java)

        /**
         * Relative paths such as sounds/v1/collections.json resolve against the mobile assets
         * Retrofit's base URL.
         */
        @Provides
        @Singleton
        fun audiioCdnApi(@Networking(MOBILE_ASSETS) retrofit: Retrofit): AudiioCdnApi =
            retrofit.create(AudiioCdnApi::class.java)
    }
}
