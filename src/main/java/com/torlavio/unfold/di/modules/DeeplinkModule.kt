package com.torlavio.unfold.di.modules

import com.torlavio.unfold.util.deeplink.DeeplinkStore

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
abstract class DeeplinkModule {

    companion object {

        /**
         * One store for the whole app, so a link kept before a screen opens is read by that screen.
         */
        @Provides
        @Singleton
        fun provideDeeplinkStore(): DeeplinkStore {
            return DeeplinkStore()
        }
    }
}
