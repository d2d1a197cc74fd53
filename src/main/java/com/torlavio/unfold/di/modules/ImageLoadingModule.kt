/*
 * Sets up image loading: Glide through the default provider, and one Coil image loader whose
 * network fetches go through the app's OkHttp client.
 */
package com.torlavio.unfold.di.modules

import android.content.Context

import coil3.ImageLoader
import coil3.network.okhttp.OkHttpNetworkFetcherFactory
import com.torlavio.unfold.data.glide.DefaultGlideProvider
import com.torlavio.unfold.data.glide.GlideProvider

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import okhttp3.OkHttpClient

@Module
abstract class ImageLoadingModule {

    @Binds
    abstract fun bindsGlideProvider(provider: DefaultGlideProvider): GlideProvider

    companion object {

        /**
         * Coil fetches network images through the app's OkHttp client.
         */
        @Provides
        @Singleton
        fun imageLoader(@ApplicationContext context: Context, okHttpClient: OkHttpClient): ImageLoader {
            return ImageLoader.Builder(context)
                .components {
                    // The lambda hands back the same injected client every time, so Coil's
                    // requests share that client's interceptors and connection pool.
                    add(OkHttpNetworkFetcherFactory(callFactory = { okHttpClient }))
                }
                .build()
        }
    }
}
