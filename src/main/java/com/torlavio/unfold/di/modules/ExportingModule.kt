/*
 * Binds the slideshow export interfaces to their implementations: the video exporter to the
 * bitmap-based one, and the parameter factory to the file-based one.
 */
package com.torlavio.unfold.di.modules

import com.torlavio.unfold.util.export.slideshow.BitmapSlideshowExporter
import com.torlavio.unfold.util.export.slideshow.FileSlideshowExportParametersFactory
import com.torlavio.unfold.util.export.slideshow.SlideFileExportParameters
import com.torlavio.unfold.util.export.slideshow.SlideshowExportParametersFactory
import com.torlavio.unfold.util.export.slideshow.SlideshowVideoExporter

import dagger.Binds
import dagger.Module

/**
 * The slideshow video export: slides of image files encoded by the bitmap exporter.
 */
@Module
abstract class ExportingModule {

    @Binds
    abstract fun slideshowVideoExporter(exporter: BitmapSlideshowExporter): SlideshowVideoExporter

    /**
     * The factory is bound with its type argument. Injection points must ask for the factory of
     * SlideFileExportParameters exactly; any other type argument finds no binding.
     */
    @Binds
    abstract fun slideshowExportParametersFactory(
        factory: FileSlideshowExportParametersFactory,
    ): SlideshowExportParametersFactory<SlideFileExportParameters>
}
