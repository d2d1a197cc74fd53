package com.torlavio.unfold.di.modules

import com.torlavio.unfold.data.project.ProjectPageRepository
import com.torlavio.unfold.data.project.ProjectPageRepositoryOrmLiteImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ProjectModule {

    @Binds
    abstract fun bindsProjectPageRepositoryOrmLite(
        implementation: ProjectPageRepositoryOrmLiteImpl
    ): ProjectPageRepository
}
