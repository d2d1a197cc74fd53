package com.torlavio.unfold.di.modules

import com.torlavio.unfold.apis.network.interceptor.UserAgentInterceptorImpl
import com.torlavio.unfold.network.interceptor.UserAgentInterceptor
import dagger.Binds
import dagger.Module

/** The interceptors that the app's HTTP clients add to their requests. */
@Module
abstract class NetworkInterceptorModule {

    @Binds
    abstract fun userAgentInterceptor(interceptor: UserAgentInterceptorImpl): UserAgentInterceptor
}
