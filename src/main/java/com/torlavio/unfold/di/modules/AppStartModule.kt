package com.torlavio.unfold.di.modules

import com.torlavio.unfold.data.appstart.AppStartRepositoryImpl
import com.torlavio.unfold.domain.appstart.AppStartRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The app's first start. One repository for the app: the splash screen and the copy worker share
 * its state.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class AppStartModule {

    @Binds
    @Singleton
    abstract fun bindsAppStartRepository(implementation: AppStartRepositoryImpl): AppStartRepository
}
