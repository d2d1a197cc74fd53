/*
 * Lets classes in the application-wide Hilt component inject the brand kit import and export
 * service by its interface, with the default implementation built behind it.
 */
package com.torlavio.unfold.di.modules

import com.torlavio.unfold.services.brandkit.BrandKitImportExportService
import com.torlavio.unfold.services.brandkit.DefaultBrandKitImportExportService
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The brand kit's import and export (the portation screen's service).
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class BrandKitModule {

    @Binds
    abstract fun bindsBrandKitImportExportService(
        implementation: DefaultBrandKitImportExportService
    ): BrandKitImportExportService
}
