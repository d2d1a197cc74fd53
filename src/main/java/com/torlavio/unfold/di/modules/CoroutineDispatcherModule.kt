/*
 * Gives classes in the application-wide Hilt component the dispatcher set they inject, bound to
 * DefaultCoroutineDispatchers.
 */
package com.torlavio.unfold.di.modules

import com.torlavio.unfold.threading.CoroutineDispatchers
import com.torlavio.unfold.threading.DefaultCoroutineDispatchers
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/** The dispatchers that injected classes run their coroutines on. */
@Module
@InstallIn(SingletonComponent::class)
object CoroutineDispatcherModule {

    /**
     * No scope is needed, because the provider returns the same object on every call.
     */
    @Provides
    fun provideCoroutineDispatchers(): CoroutineDispatchers = DefaultCoroutineDispatchers
}
