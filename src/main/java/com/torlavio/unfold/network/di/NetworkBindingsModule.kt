/*
 * Binds NetworkConnectivityManager to LiveNetworkConnectivityManager. One live manager is shared
 * per Singleton component.
 */
package com.torlavio.unfold.network.di

import com.torlavio.unfold.network.connectivity.LiveNetworkConnectivityManager
import com.torlavio.unfold.network.connectivity.NetworkConnectivityManager

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
internal abstract class NetworkBindingsModule {
    /**
     * Binds needs no body, but Dagger must be able to build LiveNetworkConnectivityManager itself.
     */
    @Binds
    @Singleton
    abstract fun networkConnectivityManager(manager: LiveNetworkConnectivityManager): NetworkConnectivityManager
}
