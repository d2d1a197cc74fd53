package com.torlavio.unfold.di.modules

import android.content.Context

import com.torlavio.unfold.util.export.slideshow.BitmapSlideshowExporter
import com.torlavio.unfold.util.export.slideshow.FileSlideshowExportParametersFactory
import com.torlavio.unfold.util.export.slideshow.SlideFileExportParameters
import com.torlavio.unfold.util.export.slideshow.SlideshowExportParametersFactory
import com.torlavio.unfold.util.export.slideshow.SlideshowVideoExporter

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File

@Module
abstract class SlideshowModule {

    @Binds
    abstract fun slideshowVideoExporter(exporter: BitmapSlideshowExporter): SlideshowVideoExporter

    @Binds
    abstract fun slideshowExportParametersFactory(
        factory: FileSlideshowExportParametersFactory,
    ): SlideshowExportParametersFactory<SlideFileExportParameters>

    companion object {

        /**
         * The app's own folder for the slides of a slideshow; made on first use.
         */
        @Provides
        fun provideSlidesDirectory(@ApplicationContext context: Context): File {
            return File(context.filesDir, "slides").apply { mkdirs() }
        }
    }
}
