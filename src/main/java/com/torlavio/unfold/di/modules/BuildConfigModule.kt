/*
 * Provides the build information, read from the installed package through the application context.
 */
package com.torlavio.unfold.di.modules

import android.content.Context
import com.torlavio.unfold.domain.buildconfig.BuildConfigProvider
import com.torlavio.unfold.domain.buildconfig.PackageBuildConfigProvider
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

/** The version, debug flag and client ids of the installed package. */
@Module
object BuildConfigModule {

    /**
     * Singleton, so the provider is built once per component that scopes it and is shared by every
     * class that injects it.
     */
    @Provides
    @Singleton
    fun provideBuildConfigProvider(@ApplicationContext context: Context): BuildConfigProvider =
        PackageBuildConfigProvider(context)
}
