/*
 * Hilt module in the singleton component that supplies ElementRepositoryOrmLiteImpl wherever an
 * ElementRepository is injected.
 */
package com.torlavio.unfold.di.modules

import com.torlavio.unfold.data.element.ElementRepository
import com.torlavio.unfold.data.element.ElementRepositoryOrmLiteImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ElementModule {

    @Binds
    abstract fun bindsElementRepositoryOrmLite(
        implementation: ElementRepositoryOrmLiteImpl
    ): ElementRepository

}
