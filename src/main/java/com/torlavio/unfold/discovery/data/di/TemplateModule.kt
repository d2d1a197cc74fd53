/*
 * Binds the favorite-template and template-picker interfaces to their implementations for Dagger,
 * each as a @Singleton so one instance is shared per component. FavoriteTemplateRepositoryImpl
 * depends on the picker repository, so the single picker instance bound here is the one refreshed
 * after favorite changes.
 */
package com.torlavio.unfold.discovery.data.di

import com.torlavio.unfold.discovery.data.favorite.FavoriteTemplateRepositoryImpl
import com.torlavio.unfold.discovery.data.favorite.local.FavoriteTemplateLocalDataSource
import com.torlavio.unfold.discovery.data.favorite.local.FavoriteTemplateLocalDataSourceImpl
import com.torlavio.unfold.discovery.data.templatepicker.TemplatePickerRepositoryImpl
import com.torlavio.unfold.discovery.data.templatepicker.local.TemplatePickerLocalDataSource
import com.torlavio.unfold.discovery.data.templatepicker.local.TemplatePickerLocalDataSourceImpl
import com.torlavio.unfold.discovery.domain.favorite.FavoriteTemplateRepository
import com.torlavio.unfold.discovery.domain.templatepicker.TemplatePickerRepository

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
internal abstract class TemplateModule {

    /**
     * The favorite repository receives its local data source from the binding below; the order of
     * bindings within a module does not matter to Dagger.
     */
    @Binds
    @Singleton
    abstract fun bindsFavoriteTemplateRepository(
        implementation: FavoriteTemplateRepositoryImpl
    ): FavoriteTemplateRepository

    @Binds
    @Singleton
    abstract fun bindsFavoriteTemplateLocalDataSource(
        implementation: FavoriteTemplateLocalDataSourceImpl
    ): FavoriteTemplateLocalDataSource

    @Binds
    @Singleton
    abstract fun bindsTemplatePickerLocalDataSource(
        implementation: TemplatePickerLocalDataSourceImpl
    ): TemplatePickerLocalDataSource

    @Binds
    @Singleton
    abstract fun bindsTemplatePickerRepository(
        implementation: TemplatePickerRepositoryImpl
    ): TemplatePickerRepository
}
