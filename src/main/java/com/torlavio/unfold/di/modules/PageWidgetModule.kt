package com.torlavio.unfold.di.modules

import com.torlavio.unfold.data.widgets.PageWidgetRepository
import com.torlavio.unfold.data.widgets.PageWidgetRepositoryOrmLiteImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The widgets of the classic editor's pages (story item fields) in the legacy OrmLite database.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class PageWidgetModule {

    @Binds
    abstract fun bindsPageWidgetRepository(implementation: PageWidgetRepositoryOrmLiteImpl): PageWidgetRepository
}
