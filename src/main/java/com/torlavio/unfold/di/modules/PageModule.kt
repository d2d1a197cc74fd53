package com.torlavio.unfold.di.modules

import com.torlavio.unfold.data.page.PageRepository
import com.torlavio.unfold.data.page.PageRepositoryOrmLiteImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The classic editor's pages (story items) in the legacy OrmLite database.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class PageModule {

    @Binds
    abstract fun bindsPageRepository(implementation: PageRepositoryOrmLiteImpl): PageRepository
}
