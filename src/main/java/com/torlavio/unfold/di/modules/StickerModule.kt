package com.torlavio.unfold.di.modules

import com.torlavio.unfold.data.stickers.StickersRepository
import com.torlavio.unfold.data.stickers.StickersRepositoryOrmLiteImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The stickers of the legacy OrmLite database.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class StickerModule {

    @Binds
    abstract fun bindsStickersRepository(implementation: StickersRepositoryOrmLiteImpl): StickersRepository
}
