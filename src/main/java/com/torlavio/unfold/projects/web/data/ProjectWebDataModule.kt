package com.torlavio.unfold.projects.web.data

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class ProjectWebDataModule {

    /**
     * As a singleton, one ProjectWebApi proxy is shared across the graph.
     */
    @Provides
    @Singleton
    fun providesProjectsWebApi(retrofit: Retrofit): ProjectWebApi {
        return retrofit.create(ProjectWebApi::class.java)
    }
}
