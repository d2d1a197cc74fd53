package com.torlavio.unfold.di.modules

import com.torlavio.unfold.domain.squarespace.SduiEnvironmentRepositoryImpl
import com.torlavio.unfold.network.di.Networking
import com.torlavio.unfold.network.di.Networking.Specifier.UNFOLD
import com.torlavio.unfold.sdui.domain.SduiEnvironmentRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import retrofit2.Retrofit

/**
 * The app's side of SDUI: the environment (sign-in and member account) that the screens read, and
 * the Retrofit that the SDUI and background removal APIs take, the Unfold API's (their routes,
 * such as `content-service/`, are paths on it).
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class SduiModule {

    @Binds
    abstract fun bindsSduiEnvironmentRepository(implementation: SduiEnvironmentRepositoryImpl): SduiEnvironmentRepository

    @Binds
    abstract fun bindsRetrofit(@Networking(UNFOLD) retrofit: Retrofit): Retrofit
}
