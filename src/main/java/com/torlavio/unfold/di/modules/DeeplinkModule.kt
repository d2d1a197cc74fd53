package com.torlavio.unfold.di.modules

import com.torlavio.unfold.util.deeplink.DeepLinkInterpreter
import com.torlavio.unfold.util.deeplink.DeeplinkStore
import com.torlavio.unfold.util.deeplink.PseudoUriDeepLinkInterpreter

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
abstract class DeeplinkModule {

    /** The links of the app's own schemes and hosts, as [PseudoUriDeepLinkInterpreter] reads them. */
    @Binds
    abstract fun bindsDeepLinkInterpreter(impl: PseudoUriDeepLinkInterpreter): DeepLinkInterpreter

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
