package com.torlavio.unfold.di.modules

import com.torlavio.unfold.data.stickers.StickersRepository
import com.torlavio.unfold.data.stickers.StickersRepositoryOrmLiteImpl
import com.torlavio.unfold.services.brandkit.BrandKitImportExportService
import com.torlavio.unfold.services.brandkit.DefaultBrandKitImportExportService
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The brand kit's import and export (the portation screen's service), and the stickers for the view models (the
 * given component installs this module in the view model component; `StickerModule` only reaches fragments).
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class BrandKitModule {

    @Binds
    abstract fun bindsBrandKitImportExportService(
        implementation: DefaultBrandKitImportExportService
    ): BrandKitImportExportService

    @Binds
    abstract fun bindsStickersRepository(implementation: StickersRepositoryOrmLiteImpl): StickersRepository
}
