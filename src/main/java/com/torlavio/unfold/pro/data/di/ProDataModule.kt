/*
 * Dagger module that binds UnfoldProRepositoryImpl wherever UnfoldProRepository is injected.
 */
package com.torlavio.unfold.pro.data.di

import com.torlavio.unfold.pro.data.repository.UnfoldProRepositoryImpl
import com.torlavio.unfold.pro.domain.UnfoldProRepository
import dagger.Binds
import dagger.Module

@Module
interface ProDataModule {

    @Binds
    fun proRepository(proRepository: UnfoldProRepositoryImpl): UnfoldProRepository
}
