/*
 * Dagger module providing a singleton ProjectWebApi built from the Retrofit instance qualified
 * with Networking(UNFOLD).
 */
package com.torlavio.unfold.projects.web.data

import dagger.Module
import com.torlavio.unfold.network.di.Networking.Specifier.UNFOLD
import com.torlavio.unfold.network.di.Networking
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class ProjectWebDataModule {

    @Provides
    @Singleton
    fun providesProjectsWebApi(@Networking(UNFOLD) retrofit: Retrofit): ProjectWebApi {
        // Retrofit generates an implementation from the interface's annotations.
        return retrofit.create(ProjectWebApi::class.java)
    }
}
