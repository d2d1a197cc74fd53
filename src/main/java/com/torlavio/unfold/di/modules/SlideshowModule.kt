package com.torlavio.unfold.di.modules

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import java.io.File

@Module
abstract class SlideshowModule {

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
