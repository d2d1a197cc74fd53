package com.torlavio.unfold.di.modules

import android.content.Context

import coil3.ImageLoader
import coil3.network.okhttp.OkHttpNetworkFetcherFactory

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import okhttp3.OkHttpClient

@Module
abstract class ImageLoadingModule {

    companion object {

        /**
         * Coil fetches network images through the app's OkHttp client.
         */
        @Provides
        @Singleton
        fun imageLoader(@ApplicationContext context: Context, okHttpClient: OkHttpClient): ImageLoader {
            return ImageLoader.Builder(context)
                .components {
                    add(OkHttpNetworkFetcherFactory(callFactory = { okHttpClient }))
                }
                .build()
        }
    }
}
