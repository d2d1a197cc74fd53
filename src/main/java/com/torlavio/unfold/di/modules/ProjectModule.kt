package com.torlavio.unfold.di.modules

import com.torlavio.unfold.data.project.ProjectInfoRepositoryImpl
import com.torlavio.unfold.data.project.ProjectPageRepository
import com.torlavio.unfold.data.project.ProjectPageRepositoryOrmLiteImpl
import com.torlavio.unfold.data.project.ProjectRepository
import com.torlavio.unfold.data.project.ProjectRepositoryOrmLiteImpl
import com.torlavio.unfold.data.project.ProjectWebRepositoryImpl
import com.torlavio.unfold.projects.domain.ProjectInfoRepository
import com.torlavio.unfold.projects.presentation.ProjectsRouter
import com.torlavio.unfold.projects.web.domain.ProjectWebRepository
import com.torlavio.unfold.ui.projects.router.ProjectsRouterImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** New projects read the templates' elements: the given [ElementModule] binds their repository. */
@Module(includes = [ElementModule::class])
@InstallIn(SingletonComponent::class)
internal abstract class ProjectModule {

    @Binds
    abstract fun bindsProjectPageRepositoryOrmLite(
        implementation: ProjectPageRepositoryOrmLiteImpl
    ): ProjectPageRepository

    /** The classic editor's projects, in the legacy database. */
    @Binds
    abstract fun bindsProjectRepositoryOrmLite(implementation: ProjectRepositoryOrmLiteImpl): ProjectRepository

    /**
     * The projects of every editor, as the projects list and the home's recent projects read them.
     */
    @Binds
    abstract fun bindsProjectInfoRepository(implementation: ProjectInfoRepositoryImpl): ProjectInfoRepository

    /** The web copies of stories, as the project options publish, update and delete them. */
    @Binds
    abstract fun bindsProjectWebRepository(implementation: ProjectWebRepositoryImpl): ProjectWebRepository

    /** Where the projects screen and its options sheet go: the editors, the create sheet, the brand kit. */
    @Binds
    abstract fun bindsProjectsRouter(implementation: ProjectsRouterImpl): ProjectsRouter
}
