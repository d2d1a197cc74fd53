/*
 * Builds both pro Retrofit services from the Retrofit instance qualified with the UNFOLD
 * specifier, passing each through CommonUtils.createService. Because of @Reusable, Dagger may
 * cache and share an instance, but it does not promise a single one.
 */
package com.torlavio.unfold.pro.data.di

import com.torlavio.unfold.pro.data.api.FileStorageApi
import com.torlavio.unfold.network.di.Networking.Specifier.UNFOLD
import com.torlavio.unfold.network.di.Networking
import com.torlavio.unfold.pro.data.api.ProApi
import dagger.Module
import dagger.Provides
import dagger.Reusable
import retrofit2.Retrofit
import unnamed.CommonUtils

@Module
class ProNetworkModule {

    @Provides
    @Reusable
    fun fileStorageApi(@Networking(UNFOLD) retrofit: Retrofit): FileStorageApi {
        return CommonUtils.createService(retrofit, FileStorageApi::class.java)
    }

    @Provides
    @Reusable
    fun proApi(@Networking(UNFOLD) retrofit: Retrofit): ProApi {
        return CommonUtils.createService(retrofit, ProApi::class.java)
    }
}
