package com.torlavio.unfold.data.appstart

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The start's purge of the music that is no longer licensed.
 */
@Module
@InstallIn(SingletonComponent::class)
internal abstract class AppStartDataHygieneModule {

    @Binds
    @Singleton
    abstract fun bindsUnlicensedMusicPurger(implementation: AppStartUnlicensedMusicPurger): UnlicensedMusicPurger
}
