/*
 * A singleton-component binding: anything that asks for VideoTrimmerEditRepository receives
 * VideoTrimmerEditRepositoryOrmLiteImpl. No scope is set here, so its lifetime follows that
 * class's own annotations.
 */
package com.torlavio.unfold.di.modules

import com.torlavio.unfold.data.trimmer.VideoTrimmerEditRepository
import com.torlavio.unfold.data.trimmer.VideoTrimmerEditRepositoryOrmLiteImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The video trimmer's edits in the legacy OrmLite database.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class VideoTrimmerModule {

    @Binds
    abstract fun bindsVideoTrimmerEditRepository(
        implementation: VideoTrimmerEditRepositoryOrmLiteImpl
    ): VideoTrimmerEditRepository
}
