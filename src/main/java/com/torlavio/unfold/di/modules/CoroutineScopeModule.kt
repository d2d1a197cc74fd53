package com.torlavio.unfold.di.modules

import com.torlavio.unfold.threading.CoroutineDispatchers
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import javax.inject.Singleton

/**
 * The application's scope, for work that outlives any screen; one failing job doesn't cancel the
 * others.
 */
@Module
@InstallIn(SingletonComponent::class)
object CoroutineScopeModule {

    @Provides
    @Singleton
    fun provideApplicationScope(dispatchers: CoroutineDispatchers): CoroutineScope =
        CoroutineScope(SupervisorJob() + dispatchers.default)
}
