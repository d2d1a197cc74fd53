/*
 * Supplies NetworkBuildConfigProvider from releaseNetworkConfigProvider(). The module's Retrofit
 * bindings and the HLS interceptor read their base URLs from it.
 */
package com.torlavio.unfold.network.di

import com.torlavio.unfold.network.NetworkBuildConfigProvider
import com.torlavio.unfold.network.releaseNetworkConfigProvider

import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
class NetworkBuildConfigModule {
    @Provides
    @Reusable
    fun networkBuildConfigProvider(@UseStagingApis shouldUseStagingApis: Boolean): NetworkBuildConfigProvider =
        releaseNetworkConfigProvider()
}
