/*
 * Binds AnimationRepository to its OrmLite implementation for the whole app, so anything that
 * injects the interface gets an AnimationRepositoryOrmLiteImpl. The binding carries no scope of
 * its own.
 */
package com.torlavio.unfold.di.modules

import com.torlavio.unfold.data.animation.AnimationRepository
import com.torlavio.unfold.data.animation.AnimationRepositoryOrmLiteImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AnimationModule {

    @Binds
    abstract fun bindsAnimationRepositoryOrmLite(
        implementation: AnimationRepositoryOrmLiteImpl
    ): AnimationRepository
}
