package com.torlavio.unfold.authentication.di

import com.torlavio.unfold.authentication.sqsp.UserApi
import com.torlavio.unfold.network.di.Networking
import com.torlavio.unfold.network.di.Networking.Specifier.UNFOLD
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit
import unnamed.CommonUtils

/** The account APIs of the app's own backend, on its authorized client. */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class InternalAuthModule {

    companion object {

        @Provides
        fun providesUserApi(@Networking(UNFOLD) retrofit: Retrofit): UserApi =
            CommonUtils.createService(retrofit, UserApi::class.java)
    }
}
