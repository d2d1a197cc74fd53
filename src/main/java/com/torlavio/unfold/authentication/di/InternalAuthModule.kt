/*
 * Registers two bindings with Hilt's singleton component. Asking for AuthorizationInterceptor
 * yields AuthorizationInterceptorImpl. UserApi is built by CommonUtils.createService from the
 * Retrofit qualified with the UNFOLD networking specifier.
 */
package com.torlavio.unfold.authentication.di

import com.torlavio.unfold.apis.network.interceptor.AuthorizationInterceptorImpl
import com.torlavio.unfold.authentication.sqsp.UserApi
import com.torlavio.unfold.network.interceptor.AuthorizationInterceptor
import com.torlavio.unfold.network.di.Networking
import com.torlavio.unfold.network.di.Networking.Specifier.UNFOLD
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import unnamed.CommonUtils

/** The account APIs of the app's own backend, and the authorization its client sends. */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class InternalAuthModule {

    /**
     * Dagger builds the implementation itself, so AuthorizationInterceptorImpl needs an injectable
     * constructor.
     */
    @Binds
    abstract fun bindsAuthorizationInterceptor(impl: AuthorizationInterceptorImpl): AuthorizationInterceptor

    companion object {

        /**
         * Without a scope annotation, Dagger calls this again for each injection of UserApi.
         */
        @Provides
        fun providesUserApi(@Networking(UNFOLD) retrofit: Retrofit): UserApi =
            CommonUtils.createService(retrofit, UserApi::class.java)
    }
}
