package com.torlavio.unfold.di.modules

import com.torlavio.unfold.config.InMemoryRemoteConfig
import com.torlavio.unfold.config.RemoteConfig
import com.torlavio.unfold.util.FirebaseRemoteConfig

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * The app's remote config: Firebase's values, with the flags that must not change within a session
 * kept in memory after their first read.
 */
@Module
class RemoteConfigModule {

    @Provides
    @Singleton
    fun remoteConfig(firebaseRemoteConfig: FirebaseRemoteConfig): RemoteConfig = InMemoryRemoteConfig(firebaseRemoteConfig)
}
