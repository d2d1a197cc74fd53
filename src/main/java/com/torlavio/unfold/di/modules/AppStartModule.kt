package com.torlavio.unfold.di.modules

import com.torlavio.unfold.data.appstart.AppStartRepositoryImpl
import com.torlavio.unfold.domain.appstart.AppStartRepository
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

/** One repository, so the splash screen and the copy worker see the same first-start state. */
@Module
internal interface AppStartModule {

    @Binds
    @Singleton
    fun bindsAppStartRepository(impl: AppStartRepositoryImpl): AppStartRepository
}
