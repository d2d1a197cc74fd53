/*
 * Binds the image and video crop exporters to the shared CropMediaExporter type, keyed by the
 * ImageExporter and VideoExporter qualifiers so an injection site can request either
 * implementation.
 */
package com.torlavio.unfold.ui.cropmediaview.dagger

import com.torlavio.unfold.ui.cropmediaview.export.CropImageExporter
import com.torlavio.unfold.ui.cropmediaview.export.CropMediaExporter
import com.torlavio.unfold.ui.cropmediaview.export.CropVideoExporter
import dagger.Binds
import dagger.Module

@Module
abstract class CropMediaModule {

    @ImageExporter
    @Binds
    abstract fun bindsCropImageExporter(impl: CropImageExporter): CropMediaExporter

    @VideoExporter
    @Binds
    abstract fun bindsCropVideoExporter(impl: CropVideoExporter): CropMediaExporter

}
